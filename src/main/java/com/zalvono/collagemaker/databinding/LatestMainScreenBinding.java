/*
 * Binds the latest_main_screen layout: a LinearLayout root and seventeen descendant views located
 * by id, namely image views, RelativeLayout and LinearLayout containers, a TextView, a CardView
 * and a FrameLayout. inflate creates the tree; bind resolves every id in a fixed order and only
 * then calls the private constructor. Code holding an instance can therefore read each public
 * field without null checks. The field set and lookup order are the same as in
 * MainScreenNewAdjustmentBinding, which reads a different layout.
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

public final class LatestMainScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids with underscores dropped and the following letter capitalized. So
   * Main_native_add becomes MainNativeAdd, keeping its leading capital.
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
   * The only LinearLayout among this class's container fields; the other containers are
   * RelativeLayouts.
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

  @NonNull
  public final ImageView mainImage;

  /**
   * Like every field, it is searched among the root's descendants, so its id must sit on a child
   * and not on the root itself.
   */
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
   * Parameters follow field order and bind passes them by position. Adding a view means changing
   * the parameter list, the assignments and the call in bind together.
   */
  private LatestMainScreenBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout cast in bind. Each public field is a descendant of this view.
    return rootView;
  }

  @NonNull
  public static LatestMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not the parent. Attaching is done
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.latest_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // For example, if main_image_card were absent, the first twelve lookups succeed, id ends as
      // R.id.main_image_card, and the break leads to an exception naming that id.
      id = R.id.Main_native_add;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup. Either case takes the break.
      FrameLayout MainNativeAdd = ViewBindings.findChildViewById(rootView, id);
      if (MainNativeAdd == null) {
        break missingId;
      }

      id = R.id.camera_text;
      // Assigning to a TextView variable casts the result, so a view with this id but another type
      // throws ClassCastException instead of taking the break.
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
      RelativeLayout settinglayout = ViewBindings.findChildViewById(rootView, id);
      if (settinglayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The root cast assumes
      // latest_main_screen has a LinearLayout root.
      return new LatestMainScreenBinding((LinearLayout) rootView, MainNativeAdd, cameraText,
          cameraiamge, cameralayout, closeLayout, collageIcon, galleryiamge, gallerylayout,
          iconcamera, icongallery, layoutCollege, mainImage, mainImageCard, saveIcon, savelayout,
          settingIcon, settinglayout);
    }
    // Evaluated only on the failure path, so a successful bind does no name lookup. The message
    // ends with the package:type/name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
