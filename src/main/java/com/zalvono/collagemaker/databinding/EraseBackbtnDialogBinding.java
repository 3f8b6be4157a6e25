/*
 * Binds the erase_backbtn_dialog layout: a CoordinatorLayout root with a CardView Nobtn and a
 * TextView yesbtn. inflate creates the tree, can add it to a parent, and hands the root to bind.
 * bind searches for Nobtn first and then yesbtn. It either builds the binding or throws naming the
 * first ID it could not find.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class EraseBackbtnDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView Nobtn;

  @NonNull
  public final TextView yesbtn;

  /**
   * Called only from bind once both children were found, which keeps the public fields non-null.
   */
  private EraseBackbtnDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView Nobtn,
      @NonNull TextView yesbtn) {
    this.rootView = rootView;
    this.Nobtn = Nobtn;
    this.yesbtn = yesbtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EraseBackbtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EraseBackbtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erase_backbtn_dialog, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EraseBackbtnDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If Nobtn is missing, the block exits here, yesbtn is never searched, and the message names
      // Nobtn.
      id = R.id.Nobtn;
      CardView Nobtn = ViewBindings.findChildViewById(rootView, id);
      if (Nobtn == null) {
        break missingId;
      }

      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      return new EraseBackbtnDialogBinding((CoordinatorLayout) rootView, Nobtn, yesbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has Nobtn but lacks yesbtn arrives here with id equal to R.id.yesbtn,
    // so the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
