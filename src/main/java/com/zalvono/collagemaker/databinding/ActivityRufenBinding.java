/*
 * Binds the fourteen child views of the activity_rufen layout, among them a CropIwaView and an
 * appcompat Toolbar, to typed public fields under a RelativeLayout root. inflate builds the tree
 * detached, attaches it when asked and passes the root to bind. bind finds each view by id in
 * declaration order and calls the constructor only after all fourteen are found, so no field is
 * ever null. The first absent view stops the lookups and is named in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;
import com.steelkiwi.cropiwa.CropIwaView;

public final class ActivityRufenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCropCircle;

  @NonNull
  public final ImageView btnCropRectangle;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final TextView btnMagicBgRemoveAuto;

  @NonNull
  public final TextView btnmanualremover;

  @NonNull
  public final CropIwaView cropPreview;

  /**
   * Bound from R.id.fl_adplaceholder; search the layout for that id, not the field name.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivPreView;

  /**
   * Bound from R.id.layout_ad.
   */
  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final LinearLayout rootCropSubMenu;

  @NonNull
  public final LinearLayout rootMainControls;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the platform class under
   * R.id.toolbar makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvads;

  private ActivityRufenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCropCircle,
      @NonNull ImageView btnCropRectangle, @NonNull ImageView btnDone,
      @NonNull TextView btnMagicBgRemoveAuto, @NonNull TextView btnmanualremover,
      @NonNull CropIwaView cropPreview, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView ivPreView, @NonNull RelativeLayout layoutAd,
      @NonNull FrameLayout previewContainer, @NonNull LinearLayout rootCropSubMenu,
      @NonNull LinearLayout rootMainControls, @NonNull Toolbar toolbar, @NonNull TextView tvads) {
    this.rootView = rootView;
    this.btnCropCircle = btnCropCircle;
    this.btnCropRectangle = btnCropRectangle;
    this.btnDone = btnDone;
    this.btnMagicBgRemoveAuto = btnMagicBgRemoveAuto;
    this.btnmanualremover = btnmanualremover;
    this.cropPreview = cropPreview;
    this.flAdplaceholder = flAdplaceholder;
    this.ivPreView = ivPreView;
    this.layoutAd = layoutAd;
    this.previewContainer = previewContainer;
    this.rootCropSubMenu = rootCropSubMenu;
    this.rootMainControls = rootMainControls;
    this.toolbar = toolbar;
    this.tvads = tvads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRufenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRufenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; attaching happens next,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_rufen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRufenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCropCircle;
      ImageView btnCropCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCircle == null) {
        break missingId;
      }

      id = R.id.btnCropRectangle;
      ImageView btnCropRectangle = ViewBindings.findChildViewById(rootView, id);
      if (btnCropRectangle == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnMagicBgRemoveAuto;
      TextView btnMagicBgRemoveAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicBgRemoveAuto == null) {
        break missingId;
      }

      id = R.id.btnmanualremover;
      TextView btnmanualremover = ViewBindings.findChildViewById(rootView, id);
      if (btnmanualremover == null) {
        break missingId;
      }

      id = R.id.cropPreview;
      // The lookup is generic, so a view with this id but another class fails with
      // ClassCastException on this assignment, before the null check.
      CropIwaView cropPreview = ViewBindings.findChildViewById(rootView, id);
      if (cropPreview == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.rootCropSubMenu;
      LinearLayout rootCropSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (rootCropSubMenu == null) {
        break missingId;
      }

      id = R.id.rootMainControls;
      LinearLayout rootMainControls = ViewBindings.findChildViewById(rootView, id);
      if (rootMainControls == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvads;
      TextView tvads = ViewBindings.findChildViewById(rootView, id);
      if (tvads == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRufenBinding((RelativeLayout) rootView, btnCropCircle, btnCropRectangle,
          btnDone, btnMagicBgRemoveAuto, btnmanualremover, cropPreview, flAdplaceholder, ivPreView,
          layoutAd, previewContainer, rootCropSubMenu, rootMainControls, toolbar, tvads);
    }
    // id is the lookup that broke out: with every view present except tvads, all thirteen earlier
    // checks pass and the message ends with a name of the form package:id/tvads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
