/*
 * Wraps the splash layout in typed references to its RelativeLayout root, a Lottie animation view,
 * an image and a button. inflate builds the view tree and passes it to bind, which finds each
 * child by id and returns an instance holding all of them. bind can also be called on a tree
 * inflated elsewhere. Because the constructor is private and only bind calls it, every public
 * field is set once and is never null.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.collagemaker.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViews;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button btnStart;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViews, @NonNull ImageView appIcon,
      @NonNull Button btnStart) {
    this.rootView = rootView;
    this.animationViews = animationViews;
    this.appIcon = appIcon;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but a non-null parent still
    // supplies layout params. Attaching happens below instead, so attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is left at the first missing view, so id still names that view and later
    // lookups are skipped. For example, if app_icon is absent, id stays R.id.app_icon and
    // btn_start is never searched.
    missingId: {
      id = R.id.animation_views;
      // findChildViewById searches the views below rootView and skips rootView itself.
      LottieAnimationView animationViews = ViewBindings.findChildViewById(rootView, id);
      if (animationViews == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationViews, appIcon,
          btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
