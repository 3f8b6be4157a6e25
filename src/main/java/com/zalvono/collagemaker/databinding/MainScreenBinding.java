/*
 * Binds the main_screen layout: a LinearLayout root, six LinearLayout descendants and a
 * CardSliderViewPager from the com.github.islamkhsh library, all located by id. inflate builds the
 * tree and bind constructs the instance only when every id resolves, so each public field is
 * non-null. A missing view ends in a NullPointerException that names its id. The fields are read
 * directly from the instance; getRoot supplies the top-level view.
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
import com.github.islamkhsh.CardSliderViewPager;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cameralayout, gallerylayout, savelayout and settinglayout are LinearLayouts, whereas the
   * fields with the same names in LatestMainScreenBinding are RelativeLayouts. Code shared between
   * these screens cannot assume one container type.
   */
  @NonNull
  public final LinearLayout cameralayout;

  @NonNull
  public final LinearLayout gallerylayout;

  @NonNull
  public final LinearLayout linearLayMain;

  @NonNull
  public final LinearLayout rateapp;

  @NonNull
  public final LinearLayout savelayout;

  @NonNull
  public final LinearLayout settinglayout;

  /**
   * Typed as the library's CardSliderViewPager, so the viewPager element must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardSliderViewPager viewPager;

  private MainScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cameralayout,
      @NonNull LinearLayout gallerylayout, @NonNull LinearLayout linearLayMain,
      @NonNull LinearLayout rateapp, @NonNull LinearLayout savelayout,
      @NonNull LinearLayout settinglayout, @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.cameralayout = cameralayout;
    this.gallerylayout = gallerylayout;
    this.linearLayMain = linearLayMain;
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
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, and the optional parent only supplies
    // layout parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order. For example, a layout missing rateapp passes cameralayout,
      // gallerylayout and linearLay_main, then breaks with id holding R.id.rateapp.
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

      id = R.id.linearLay_main;
      LinearLayout linearLayMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayMain == null) {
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
      // Looked up last, so its absence is reported only when all six LinearLayouts were found.
      CardSliderViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes main_screen's root is a LinearLayout.
      return new MainScreenBinding((LinearLayout) rootView, cameralayout, gallerylayout,
          linearLayMain, rateapp, savelayout, settinglayout, viewPager);
    }
    // Evaluated only when a lookup failed; it converts the last id tried into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
