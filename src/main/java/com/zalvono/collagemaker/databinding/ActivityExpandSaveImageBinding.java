/*
 * Wraps the expand-save-image layout, whose root is a LinearLayout, as eight final, typed child
 * references plus the root. inflate inflates the layout and hands it to bind, which can also be
 * called on an existing view. bind looks up each child in field-name order and throws a
 * NullPointerException naming the first absent id, so every field is non-null once an instance
 * exists.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivityExpandSaveImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the cast root passed into bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletesaved;

  @NonNull
  public final ImageView expandimage;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView reeditsaved;

  /**
   * Unlike the root fields in the other bindings, this is found by id beneath the root, so it is a
   * descendant and never the root itself.
   */
  @NonNull
  public final LinearLayout rootMainControls;

  @NonNull
  public final TextView savedshare;

  @NonNull
  public final TextView tvads;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ActivityExpandSaveImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletesaved, @NonNull ImageView expandimage, @NonNull ImageView finish,
      @NonNull FrameLayout framelayout, @NonNull TextView reeditsaved,
      @NonNull LinearLayout rootMainControls, @NonNull TextView savedshare,
      @NonNull TextView tvads) {
    this.rootView = rootView;
    this.deletesaved = deletesaved;
    this.expandimage = expandimage;
    this.finish = finish;
    this.framelayout = framelayout;
    this.reeditsaved = reeditsaved;
    this.rootMainControls = rootMainControls;
    this.savedshare = savedshare;
    this.tvads = tvads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name has a double underscore, which a search for the single-underscore
    // form would miss.
    View root = inflater.inflate(R.layout.activity_expand__save_image, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpandSaveImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.deletesaved;
      TextView deletesaved = ViewBindings.findChildViewById(rootView, id);
      if (deletesaved == null) {
        break missingId;
      }

      id = R.id.expandimage;
      ImageView expandimage = ViewBindings.findChildViewById(rootView, id);
      if (expandimage == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.reeditsaved;
      TextView reeditsaved = ViewBindings.findChildViewById(rootView, id);
      if (reeditsaved == null) {
        break missingId;
      }

      id = R.id.rootMainControls;
      LinearLayout rootMainControls = ViewBindings.findChildViewById(rootView, id);
      if (rootMainControls == null) {
        break missingId;
      }

      id = R.id.savedshare;
      TextView savedshare = ViewBindings.findChildViewById(rootView, id);
      if (savedshare == null) {
        break missingId;
      }

      id = R.id.tvads;
      TextView tvads = ViewBindings.findChildViewById(rootView, id);
      if (tvads == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A missing child is
      // therefore reported before a wrong root type, which would throw ClassCastException.
      return new ActivityExpandSaveImageBinding((LinearLayout) rootView, deletesaved, expandimage,
          finish, framelayout, reeditsaved, rootMainControls, savedshare, tvads);
    }
    // id is the value set just before the failed lookup. For example, a missing savedshare reaches
    // here with id = R.id.savedshare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
