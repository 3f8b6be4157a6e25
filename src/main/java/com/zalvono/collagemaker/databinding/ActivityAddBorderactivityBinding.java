/*
 * Maps the activity_add_borderactivity layout onto typed fields: inflate builds the view tree and
 * hands its root to bind, which finds five children by id and passes them, with the LinearLayout
 * root, to the private constructor. Callers either inflate or call bind on a view that is already
 * inflated, then reach the children through the public final fields and getRoot. Binding throws as
 * soon as a child is absent, so a built instance holds no null field.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivityAddBorderactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivPreView;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final SeekBar sbBorderSize;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddBorderactivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView ivPreView,
      @NonNull RecyclerView rvColors, @NonNull SeekBar sbBorderSize, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.ivPreView = ivPreView;
    this.rvColors = rvColors;
    this.sbBorderSize = sbBorderSize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBorderactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBorderactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind works on the layout's own root, and
    // the parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_borderactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBorderactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the first absent
    // view; if rvColors is missing, id is R.id.rvColors and sbBorderSize and toolbar are never
    // searched.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.sbBorderSize;
      SeekBar sbBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (sbBorderSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityAddBorderactivityBinding((LinearLayout) rootView, framelayout, ivPreView,
          rvColors, sbBorderSize, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
