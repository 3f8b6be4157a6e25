/*
 * Binds the activity_save layout's ViewPager and back image to public fields under a LinearLayout
 * root. bind looks up Viewpager and then backarrow and constructs the binding only when both
 * exist; otherwise the first one missing is named in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.zalvono.collagemaker.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Viewpager; the capital V is part of the id.
   */
  @NonNull
  public final ViewPager Viewpager;

  @NonNull
  public final ImageView backarrow;

  private ActivitySaveBinding(@NonNull LinearLayout rootView, @NonNull ViewPager Viewpager,
      @NonNull ImageView backarrow) {
    this.rootView = rootView;
    this.Viewpager = Viewpager;
    this.backarrow = backarrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only when requested; a null parent with attachToParent true
    // throws when adding.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Viewpager;
      ViewPager Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (Viewpager == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySaveBinding((LinearLayout) rootView, Viewpager, backarrow);
    }
    // If Viewpager is found but backarrow is not, id is R.id.backarrow when the block is left, so
    // the message ends with a name of the form package:id/backarrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
