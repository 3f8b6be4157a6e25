/*
 * Binds the nine child views of the activity_final_activity layout to typed public fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, or callers can bind a
 * tree they inflated themselves. bind looks the views up in declaration order and constructs the
 * object only once every one is found, so no field of a returned binding is null. A missing view,
 * or a root that is not a LinearLayout, fails the call rather than yielding a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivityFinalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReedit;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout rootMainControls;

  @NonNull
  public final TextView share;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvads;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFinalActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReedit,
      @NonNull ImageView finish, @NonNull FrameLayout framelayout, @NonNull TextView home,
      @NonNull ImageView imageview, @NonNull LinearLayout rootMainControls, @NonNull TextView share,
      @NonNull CardView toolbar, @NonNull TextView tvads) {
    this.rootView = rootView;
    this.btnReedit = btnReedit;
    this.finish = finish;
    this.framelayout = framelayout;
    this.home = home;
    this.imageview = imageview;
    this.rootMainControls = rootMainControls;
    this.share = share;
    this.toolbar = toolbar;
    this.tvads = tvads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so parent still supplies the root's layout params
    // and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_final_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReedit;
      TextView btnReedit = ViewBindings.findChildViewById(rootView, id);
      if (btnReedit == null) {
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

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rootMainControls;
      LinearLayout rootMainControls = ViewBindings.findChildViewById(rootView, id);
      if (rootMainControls == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvads;
      TextView tvads = ViewBindings.findChildViewById(rootView, id);
      if (tvads == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFinalActivityBinding((LinearLayout) rootView, btnReedit, finish,
          framelayout, home, imageview, rootMainControls, share, toolbar, tvads);
    }
    // id still holds the lookup that broke out: if both finish and home are absent, finish breaks
    // first, so the message ends with a name of the form package:id/finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
