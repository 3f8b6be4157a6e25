/*
 * Wraps the fragment_text_editor_dialog layout and exposes only its FrameLayout root. inflate
 * builds the tree and can attach it; bind wraps the root and searches for no children.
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

public final class FragmentTextEditorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTextEditorDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a given parent affects only layout parameters, and
    // addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_editor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextEditorDialogBinding bind(@NonNull View rootView) {
    // A null argument produces a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTextEditorDialogBinding((FrameLayout) rootView);
  }
}
