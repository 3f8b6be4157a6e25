/*
 * Binds the erase_dialog layout: a CoordinatorLayout root with a CardView Nobtn and a TextView
 * yesbtn. inflate turns the layout into a view tree, optionally attaches it, and passes the root
 * to bind. bind checks both children before constructing, so a binding it returns always holds
 * both views.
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

public final class EraseDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView Nobtn;

  @NonNull
  public final TextView yesbtn;

  /**
   * Private; bind is the one caller, and it calls only after finding both children.
   */
  private EraseDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView Nobtn,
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
  public static EraseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent set layout parameters without adding
    // the view; addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.erase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EraseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Nobtn;
      CardView Nobtn = ViewBindings.findChildViewById(rootView, id);
      if (Nobtn == null) {
        break missingId;
      }

      // Reached only when Nobtn was found; id is overwritten here, so a break from the next check
      // reports yesbtn.
      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new EraseDialogBinding((CoordinatorLayout) rootView, Nobtn, yesbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
