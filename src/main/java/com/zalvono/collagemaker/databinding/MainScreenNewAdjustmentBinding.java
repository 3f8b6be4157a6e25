/*
 * Binds the main_screen_new_adjustment layout: a LinearLayout root plus seventeen descendants
 * located by id, including image views, RelativeLayout containers, a LinearLayout, a TextView, a
 * CardView and a FrameLayout. Either inflate overload produces the view tree and passes it to
 * bind. bind checks each id in turn and builds the object only when all are present, so no public
 * field is ever null. Its fields, types and lookup order are the same as
 * LatestMainScreenBinding's; only the layout resource differs.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class MainScreenNewAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id Main_native_add gives this name: underscores are removed, the next letter is
   * capitalized, and the leading capital stays.
   */
  @NonNull
  public final FrameLayout MainNativeAdd;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final ImageView cameraiamge;

  @NonNull
  public final RelativeLayout cameralayout;

  /**
   * Typed LinearLayout, while the other container fields in this class are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView collageIcon;

  @NonNull
  public final ImageView galleryiamge;

  @NonNull
  public final RelativeLayout gallerylayout;

  @NonNull
  public final ImageView iconcamera;

  @NonNull
  public final ImageView icongallery;

  @NonNull
  public final RelativeLayout layoutCollege;

  /**
   * mainImage and mainImageCard come from separate lookups by main_image and main_image_card. Each
   * must be present on its own for bind to succeed.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CardView mainImageCard;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final RelativeLayout savelayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout settinglayout;

  /**
   * bind passes the views by position in this exact order. Adding or reordering a view requires
   * matching edits here, in the assignments and at the call in bind.
   */
  private MainScreenNewAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout MainNativeAdd, @NonNull TextView cameraText,
      @NonNull ImageView cameraiamge, @NonNull RelativeLayout cameralayout,
      @NonNull LinearLayout closeLayout, @NonNull ImageView collageIcon,
      @NonNull ImageView galleryiamge, @NonNull RelativeLayout gallerylayout,
      @NonNull ImageView iconcamera, @NonNull ImageView icongallery,
      @NonNull RelativeLayout layoutCollege, @NonNull ImageView mainImage,
      @NonNull CardView mainImageCard, @NonNull ImageView saveIcon,
      @NonNull RelativeLayout savelayout, @NonNull ImageView settingIcon,
      @NonNull RelativeLayout settinglayout) {
    this.rootView = rootView;
    this.MainNativeAdd = MainNativeAdd;
    this.cameraText = cameraText;
    this.cameraiamge = cameraiamge;
    this.cameralayout = cameralayout;
    this.closeLayout = closeLayout;
    this.collageIcon = collageIcon;
    this.galleryiamge = galleryiamge;
    this.gallerylayout = gallerylayout;
    this.iconcamera = iconcamera;
    this.icongallery = icongallery;
    this.layoutCollege = layoutCollege;
    this.mainImage = mainImage;
    this.mainImageCard = mainImageCard;
    this.saveIcon = saveIcon;
    this.savelayout = savelayout;
    this.settingIcon = settingIcon;
    this.settinglayout = settinglayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind. All public fields are descendants of this
    // view.
    return rootView;
  }

  @NonNull
  public static MainScreenNewAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenNewAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects. The
    // separate addView call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_screen_new_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenNewAdjustmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // For example, if save_icon is absent, thirteen lookups succeed, then the break leaves id as
      // R.id.save_icon and the exception names it.
      id = R.id.Main_native_add;
      FrameLayout MainNativeAdd = ViewBindings.findChildViewById(rootView, id);
      if (MainNativeAdd == null) {
        break missingId;
      }

      id = R.id.camera_text;
      // The assignment casts the found view, so a view with id camera_text that is not a TextView
      // throws ClassCastException instead of breaking.
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.cameraiamge;
      ImageView cameraiamge = ViewBindings.findChildViewById(rootView, id);
      if (cameraiamge == null) {
        break missingId;
      }

      id = R.id.cameralayout;
      RelativeLayout cameralayout = ViewBindings.findChildViewById(rootView, id);
      if (cameralayout == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.collage_icon;
      ImageView collageIcon = ViewBindings.findChildViewById(rootView, id);
      if (collageIcon == null) {
        break missingId;
      }

      id = R.id.galleryiamge;
      ImageView galleryiamge = ViewBindings.findChildViewById(rootView, id);
      if (galleryiamge == null) {
        break missingId;
      }

      id = R.id.gallerylayout;
      RelativeLayout gallerylayout = ViewBindings.findChildViewById(rootView, id);
      if (gallerylayout == null) {
        break missingId;
      }

      id = R.id.iconcamera;
      ImageView iconcamera = ViewBindings.findChildViewById(rootView, id);
      if (iconcamera == null) {
        break missingId;
      }

      id = R.id.icongallery;
      ImageView icongallery = ViewBindings.findChildViewById(rootView, id);
      if (icongallery == null) {
        break missingId;
      }

      id = R.id.layout_college;
      RelativeLayout layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_card;
      CardView mainImageCard = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCard == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.savelayout;
      RelativeLayout savelayout = ViewBindings.findChildViewById(rootView, id);
      if (savelayout == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settinglayout;
      // The final lookup; getting past it means all seventeen views were found.
      RelativeLayout settinglayout = ViewBindings.findChildViewById(rootView, id);
      if (settinglayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if
      // main_screen_new_adjustment uses another root type.
      return new MainScreenNewAdjustmentBinding((LinearLayout) rootView, MainNativeAdd, cameraText,
          cameraiamge, cameralayout, closeLayout, collageIcon, galleryiamge, gallerylayout,
          iconcamera, icongallery, layoutCollege, mainImage, mainImageCard, saveIcon, savelayout,
          settingIcon, settinglayout);
    }
    // Runs only after a failed lookup. It resolves the id left from the last attempt into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
