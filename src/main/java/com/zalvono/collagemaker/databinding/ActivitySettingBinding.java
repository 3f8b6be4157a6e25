/*
 * Binds eight child views of the activity_setting_ layout, seven LinearLayout rows and one
 * ImageView, under a LinearLayout root. inflate builds and optionally attaches the tree, then
 * hands the root to bind. bind looks each view up in declaration order, stops at the first missing
 * id and reports it by name, and otherwise returns a binding with every field set.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Moreapps and Rateus keep the capitals of their ids, R.id.Moreapps and R.id.Rateus.
   */
  @NonNull
  public final LinearLayout Moreapps;

  @NonNull
  public final LinearLayout Rateus;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout languages;

  @NonNull
  public final LinearLayout privacyP;

  @NonNull
  public final LinearLayout share;

  /**
   * Bound from R.id.version_layout.
   */
  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Private; reached only from bind once all eight views are found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Moreapps,
      @NonNull LinearLayout Rateus, @NonNull ImageView backarrow, @NonNull LinearLayout feedback,
      @NonNull LinearLayout languages, @NonNull LinearLayout privacyP,
      @NonNull LinearLayout share, @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.Moreapps = Moreapps;
    this.Rateus = Rateus;
    this.backarrow = backarrow;
    this.feedback = feedback;
    this.languages = languages;
    this.privacyP = privacyP;
    this.share = share;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource ends in an underscore, unlike the class name; renaming the layout file
    // means changing this reference.
    View root = inflater.inflate(R.layout.activity_setting_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Moreapps;
      LinearLayout Moreapps = ViewBindings.findChildViewById(rootView, id);
      if (Moreapps == null) {
        break missingId;
      }

      id = R.id.Rateus;
      LinearLayout Rateus = ViewBindings.findChildViewById(rootView, id);
      if (Rateus == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.languages;
      LinearLayout languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.privacyP;
      LinearLayout privacyP = ViewBindings.findChildViewById(rootView, id);
      if (privacyP == null) {
        break missingId;
      }

      // R.id.share is a LinearLayout here but a TextView in other bindings; each bind checks only
      // its own layout, so the same id may have a different view class per layout.
      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, Moreapps, Rateus, backarrow,
          feedback, languages, privacyP, share, versionLayout);
    }
    // If versionLayout is the only missing view, all seven earlier lookups pass and the message
    // ends with a name of the form package:id/version_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
