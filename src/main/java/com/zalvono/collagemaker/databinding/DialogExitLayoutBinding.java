/*
 * Binds the exit dialog layout: a LinearLayout root, a CardView and a TextView, each found by id.
 * inflate builds the tree and passes it to bind. bind checks cancel_app before exit_app and
 * returns an instance only when both exist.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class DialogExitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancelApp;

  @NonNull
  public final TextView exitApp;

  private DialogExitLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cancelApp,
      @NonNull TextView exitApp) {
    this.rootView = rootView;
    this.cancelApp = cancelApp;
    this.exitApp = exitApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params because the inflater is told not to attach.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_app;
      // The loading dialog uses the same cancel_app id for a TextView, but here the view must be a
      // CardView. The generic lookup casts on assignment, so any other type throws
      // ClassCastException rather than reaching the missingId path.
      CardView cancelApp = ViewBindings.findChildViewById(rootView, id);
      if (cancelApp == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogExitLayoutBinding((LinearLayout) rootView, cancelApp, exitApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
