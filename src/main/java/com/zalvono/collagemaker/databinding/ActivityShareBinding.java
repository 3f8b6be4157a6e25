/*
 * Binds sixteen child views of the activity_share layout under a RelativeLayout root: a Button, a
 * TextView, image views, LinearLayout rows and two containers. bind finds them in declaration
 * order and builds the binding only once all sixteen are present; the first absent id aborts with
 * a NullPointerException naming it. Both inflate overloads go through bind, so every instance has
 * all fields set.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain RelativeLayout; the view under R.id.adView must be one, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSave;

  /**
   * Bound from R.id.c_1.
   */
  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFinalImage;

  @NonNull
  public final ImageView ivInstagram;

  /**
   * Bound from R.id.iv_Share_More, whose mixed case differs from the field name.
   */
  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final TextView share;

  /**
   * Bound from R.id.share_options.
   */
  @NonNull
  public final LinearLayout shareOptions;

  @NonNull
  public final FrameLayout top;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView back, @NonNull Button btnSave, @NonNull LinearLayout c1,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivFinalImage,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInstagram, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llWhatsApp, @NonNull TextView share,
      @NonNull LinearLayout shareOptions, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.btnSave = btnSave;
    this.c1 = c1;
    this.ivFacebook = ivFacebook;
    this.ivFinalImage = ivFinalImage;
    this.ivInstagram = ivInstagram;
    this.ivShareMore = ivShareMore;
    this.ivWhatsapp = ivWhatsapp;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMore = llMore;
    this.llWhatsApp = llWhatsApp;
    this.share = share;
    this.shareOptions = shareOptions;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; attaching follows only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // Typed as Button, so a view of another class under R.id.btnSave throws ClassCastException
      // on this assignment.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.c_1;
      LinearLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivFinalImage;
      ImageView ivFinalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFinalImage == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_Share_More;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llInstagram;
      LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_options;
      LinearLayout shareOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareOptions == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityShareBinding((RelativeLayout) rootView, adView, back, btnSave, c1,
          ivFacebook, ivFinalImage, ivInstagram, ivShareMore, ivWhatsapp, llFacebook, llInstagram,
          llMore, llWhatsApp, share, shareOptions, top);
    }
    // id holds the lookup that broke out: if llMore and top are both absent, llMore is checked
    // first, so the message ends with a name of the form package:id/llMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
