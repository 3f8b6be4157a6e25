/*
 * Wraps the full_fragment_effect layout and exposes only its RelativeLayout root. inflate turns
 * the layout into views and optionally adds them to a parent, and bind wraps the root without any
 * child lookups.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.collagemaker.R;

public final class FullFragmentEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FullFragmentEffectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only determines layout parameters and
    // does not yet contain the view.
    View root = inflater.inflate(R.layout.full_fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullFragmentEffectBinding bind(@NonNull View rootView) {
    // Null input is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException.
    return new FullFragmentEffectBinding((RelativeLayout) rootView);
  }
}
