/*
 * Binds a color picker list item with a CardView root and two plain View children, colorBorder and
 * color_picker_view. inflate builds the tree and passes it to bind, which finds both children by
 * id, colorBorder first. An instance is returned only when both exist.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View colorBorder;

  @NonNull
  public final View colorPickerView;

  private ColorPickerItemListBinding(@NonNull CardView rootView, @NonNull View colorBorder,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorBorder = colorBorder;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params because the inflater is told not to attach.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If colorBorder is found but color_picker_view is not, id holds R.id.color_picker_view when
    // the block is left, and the exception message names that entry.
    missingId: {
      id = R.id.colorBorder;
      View colorBorder = ViewBindings.findChildViewById(rootView, id);
      if (colorBorder == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ColorPickerItemListBinding((CardView) rootView, colorBorder, colorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
