/*
 * Wraps the activity_galleryfragmentactivity layout, whose root FrameLayout is the only view it
 * exposes. inflate builds the tree and hands its root to bind, which does no child lookups.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.collagemaker.R;

public final class ActivityGalleryfragmentactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  private ActivityGalleryfragmentactivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryFragmentContainer) {
    this.rootView = rootView;
    this.galleryFragmentContainer = galleryFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryfragmentactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryfragmentactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_galleryfragmentactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryfragmentactivityBinding bind(@NonNull View rootView) {
    // Needed because no lookup follows that would otherwise fail on a null root; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so galleryFragmentContainer and getRoot return the same
    // FrameLayout; a root of any other type throws ClassCastException.
    FrameLayout galleryFragmentContainer = (FrameLayout) rootView;

    return new ActivityGalleryfragmentactivityBinding((FrameLayout) rootView,
        galleryFragmentContainer);
  }
}
