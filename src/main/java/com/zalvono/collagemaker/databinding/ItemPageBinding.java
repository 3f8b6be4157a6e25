/*
 * Binds the item_page layout: a LinearLayout root holding a CardView, a FrameLayout, an ImageView
 * and a nested LinearLayout. bind finds each by id and exposes it as a public final field. Both
 * inflate overloads end in bind, so every instance carries all four children. A layout that lacks
 * one of them produces a NullPointerException that names its id, and no binding.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ItemPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout framelayoutnative;

  @NonNull
  public final ImageView ivMain;

  /**
   * Found among the root's descendants under id main_layout, so it is a different view from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private ItemPageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout framelayoutnative, @NonNull ImageView ivMain,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.framelayoutnative = framelayoutnative;
    this.ivMain = ivMain;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires. A
    // null parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.framelayoutnative;
      FrameLayout framelayoutnative = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutnative == null) {
        break missingId;
      }

      // Lookups run in field order and the first null leaves the labeled block. For example, a
      // layout lacking iv_main gets past cardview and framelayoutnative, then breaks here with id
      // holding R.id.iv_main.
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast assumes the root of item_page is
      // a LinearLayout; any other type throws ClassCastException.
      return new ItemPageBinding((LinearLayout) rootView, cardview, framelayoutnative, ivMain,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
