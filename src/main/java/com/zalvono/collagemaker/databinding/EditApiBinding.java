/*
 * Gives typed access to the edit_api layout: a LinearLayout root holding an ImageView and a
 * Button. Both inflate overloads build the view tree from the layout and pass its root to bind.
 * bind looks up the two children and builds an instance only when both exist, so a returned
 * binding never has a null view.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class EditApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button pick;

  /**
   * Private, so instances come only from bind, and only after both children were found.
   */
  private EditApiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull Button pick) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pick = pick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach the view; a given parent only
    // supplies layout parameters, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.edit_api, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException;
      // inflate(inflater) passes false, so this line is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditApiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pick;
      Button pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EditApiBinding((LinearLayout) rootView, imageView, pick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
