/*
 * Turns the image_item_view layout into an object holding its RelativeLayout root, a CardView
 * found by colorBorder and an ImageView found by image. Both inflate overloads create the tree and
 * end in bind. bind builds the object only when both children are found, so code holding a binding
 * can use both fields without null checks.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ImageItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, since bind reaches the constructor only after both lookups
   * succeed.
   */
  @NonNull
  public final CardView colorBorder;

  @NonNull
  public final ImageView image;

  private ImageItemViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView colorBorder,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.colorBorder = colorBorder;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent.
    // Attaching is then done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, a layout with colorBorder but without image reports the name of R.id.image.
      id = R.id.colorBorder;
      CardView colorBorder = ViewBindings.findChildViewById(rootView, id);
      if (colorBorder == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageItemViewBinding((RelativeLayout) rootView, colorBorder, image);
    }
    // Runs only on the failure path and turns the numeric id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
