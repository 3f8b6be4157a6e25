/*
 * Binds the main screen layout: a LinearLayout root holding five LinearLayout children, a
 * CardSliderViewPager and a CardSliderIndicator. inflate builds the tree and passes it to bind,
 * which looks up all seven children by id in a fixed order before calling the private constructor.
 * A returned instance therefore always has every field set. If any child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

public final class AdjustMainScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameralayout;

  @NonNull
  public final LinearLayout gallerylayout;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayout rateapp;

  @NonNull
  public final LinearLayout savelayout;

  @NonNull
  public final LinearLayout settinglayout;

  @NonNull
  public final CardSliderViewPager viewPager;

  private AdjustMainScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cameralayout,
      @NonNull LinearLayout gallerylayout, @NonNull CardSliderIndicator indicator,
      @NonNull LinearLayout rateapp, @NonNull LinearLayout savelayout,
      @NonNull LinearLayout settinglayout, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.cameralayout = cameralayout;
    this.gallerylayout = gallerylayout;
    this.indicator = indicator;
    this.rateapp = rateapp;
    this.savelayout = savelayout;
    this.settinglayout = settinglayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because the inflater is told not to attach.
    // attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adjust_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in declaration order, and the first one that returns null exits the block
    // with id still set to it. For example, if only savelayout is missing, cameralayout through
    // rateapp are found, id becomes R.id.savelayout, and settinglayout and viewPager are never
    // searched.
    missingId: {
      id = R.id.cameralayout;
      LinearLayout cameralayout = ViewBindings.findChildViewById(rootView, id);
      if (cameralayout == null) {
        break missingId;
      }

      id = R.id.gallerylayout;
      LinearLayout gallerylayout = ViewBindings.findChildViewById(rootView, id);
      if (gallerylayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // CardSliderIndicator throws ClassCastException rather than reaching the missingId path.
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rateapp;
      LinearLayout rateapp = ViewBindings.findChildViewById(rootView, id);
      if (rateapp == null) {
        break missingId;
      }

      id = R.id.savelayout;
      LinearLayout savelayout = ViewBindings.findChildViewById(rootView, id);
      if (savelayout == null) {
        break missingId;
      }

      id = R.id.settinglayout;
      LinearLayout settinglayout = ViewBindings.findChildViewById(rootView, id);
      if (settinglayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CardSliderViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the tree is not a LinearLayout.
      return new AdjustMainScreenBinding((LinearLayout) rootView, cameralayout, gallerylayout,
          indicator, rateapp, savelayout, settinglayout, viewPager);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
