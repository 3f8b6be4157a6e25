/*
 * Wraps the erase-screen layout, whose root is a RelativeLayout, as final typed references to 36
 * looked-up descendants plus the root, exposed as mainLayOut. Instances are made only by bind,
 * called directly or through inflate, which inflates the layout and then binds it. bind checks the
 * ids one at a time in field-name order and stops at the first absent one, throwing a
 * NullPointerException built from that id's resource name. Because every reference is resolved up
 * front, callers can use any field without null checks, but each id becomes a hard requirement of
 * the layout file.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.BrushView;
import com.zalvono.collagemaker.R;
import com.zalvono.collagemaker.TouchImageView;

public final class ActivityEraseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast object for mainLayOut, so the two fields are
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton bgButton;

  @NonNull
  public final LinearLayout bgButtons;

  @NonNull
  public final ImageButton blackButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomBar1;

  /**
   * BrushView and TouchImageView are views from the app's own package. Binding checks only that
   * they exist and have the right class, not their state.
   */
  @NonNull
  public final BrushView brushContainingView;

  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final TextView eraseBtn;

  @NonNull
  public final ImageButton fitBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageButton grayButton;

  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final TextView lassoBtn;

  /**
   * Not found by id lookup. It is the root itself, cast in bind, because findChildViewById looks
   * only beneath the root.
   */
  @NonNull
  public final RelativeLayout mainLayOut;

  @NonNull
  public final SeekBar offsetSeekBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton redoBtn;

  @NonNull
  public final ImageButton resetBtn;

  @NonNull
  public final TextView restoreBtn;

  @NonNull
  public final ImageButton softEdge;

  @NonNull
  public final ImageButton tansGrayButton;

  @NonNull
  public final ImageButton targetAreaBtn;

  @NonNull
  public final TextView threshold;

  @NonNull
  public final SeekBar thresholdSeekBar;

  @NonNull
  public final LinearLayout thresholdcontainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final CardView topbarcardview;

  @NonNull
  public final ImageButton transButton;

  @NonNull
  public final TextView tvads;

  @NonNull
  public final ImageButton undoBtn;

  @NonNull
  public final ImageButton whiteButton;

  @NonNull
  public final RelativeLayout widthLayout;

  @NonNull
  public final SeekBar widthSeekBar;

  @NonNull
  public final LinearLayout widthcontainer;

  @NonNull
  public final ImageButton zoomBtn;

  /**
   * Private, so an instance exists only after bind has found every reference. The parameter order
   * must match the call at the end of bind.
   */
  private ActivityEraseBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton bgButton, @NonNull LinearLayout bgButtons,
      @NonNull ImageButton blackButton, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout bottomBar1, @NonNull BrushView brushContainingView,
      @NonNull ImageButton buttonSave, @NonNull TouchImageView drawingImageView,
      @NonNull TextView eraseBtn, @NonNull ImageButton fitBtn,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageButton grayButton,
      @NonNull RelativeLayout imageViewContainer, @NonNull TextView lassoBtn,
      @NonNull RelativeLayout mainLayOut, @NonNull SeekBar offsetSeekBar,
      @NonNull ProgressBar progressBar, @NonNull ImageButton redoBtn,
      @NonNull ImageButton resetBtn, @NonNull TextView restoreBtn, @NonNull ImageButton softEdge,
      @NonNull ImageButton tansGrayButton, @NonNull ImageButton targetAreaBtn,
      @NonNull TextView threshold, @NonNull SeekBar thresholdSeekBar,
      @NonNull LinearLayout thresholdcontainer, @NonNull LinearLayout topBar,
      @NonNull CardView topbarcardview, @NonNull ImageButton transButton, @NonNull TextView tvads,
      @NonNull ImageButton undoBtn, @NonNull ImageButton whiteButton,
      @NonNull RelativeLayout widthLayout, @NonNull SeekBar widthSeekBar,
      @NonNull LinearLayout widthcontainer, @NonNull ImageButton zoomBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgButton = bgButton;
    this.bgButtons = bgButtons;
    this.blackButton = blackButton;
    this.bottomBar = bottomBar;
    this.bottomBar1 = bottomBar1;
    this.brushContainingView = brushContainingView;
    this.buttonSave = buttonSave;
    this.drawingImageView = drawingImageView;
    this.eraseBtn = eraseBtn;
    this.fitBtn = fitBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.grayButton = grayButton;
    this.imageViewContainer = imageViewContainer;
    this.lassoBtn = lassoBtn;
    this.mainLayOut = mainLayOut;
    this.offsetSeekBar = offsetSeekBar;
    this.progressBar = progressBar;
    this.redoBtn = redoBtn;
    this.resetBtn = resetBtn;
    this.restoreBtn = restoreBtn;
    this.softEdge = softEdge;
    this.tansGrayButton = tansGrayButton;
    this.targetAreaBtn = targetAreaBtn;
    this.threshold = threshold;
    this.thresholdSeekBar = thresholdSeekBar;
    this.thresholdcontainer = thresholdcontainer;
    this.topBar = topBar;
    this.topbarcardview = topbarcardview;
    this.transButton = transButton;
    this.tvads = tvads;
    this.undoBtn = undoBtn;
    this.whiteButton = whiteButton;
    this.widthLayout = widthLayout;
    this.widthSeekBar = widthSeekBar;
    this.widthcontainer = widthcontainer;
    this.zoomBtn = zoomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root, which
    // bind needs, rather than the parent. parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_erase, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEraseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Several ids are snake_case while their fields are camelCase. bgButton reads
      // R.id.bg_button, and the same holds for bg_buttons, black_button, fl_adplaceholder,
      // gray_button, tans_gray_button, trans_button and white_button, so search the layout by id,
      // not by field name.
      id = R.id.bg_button;
      ImageButton bgButton = ViewBindings.findChildViewById(rootView, id);
      if (bgButton == null) {
        break missingId;
      }

      id = R.id.bg_buttons;
      // A separate required id from bg_button. The two differ only by the trailing s, so renaming
      // either in the layout breaks binding.
      LinearLayout bgButtons = ViewBindings.findChildViewById(rootView, id);
      if (bgButtons == null) {
        break missingId;
      }

      id = R.id.black_button;
      ImageButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBar1;
      // Required in addition to bottomBar. Both ids must exist, and a missing bottomBar1 is
      // reported only after bottomBar was found.
      LinearLayout bottomBar1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar1 == null) {
        break missingId;
      }

      id = R.id.brushContainingView;
      // The result is cast to BrushView at this assignment. A view with this id but a different
      // class throws ClassCastException, not the missing-view NullPointerException.
      BrushView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ImageButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      // findChildViewById searches each child's whole subtree, so this view is found wherever it
      // is nested under the root, for example inside imageViewContainer, but never if it is the
      // root.
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.eraseBtn;
      TextView eraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.fitBtn;
      ImageButton fitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fitBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.gray_button;
      ImageButton grayButton = ViewBindings.findChildViewById(rootView, id);
      if (grayButton == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      RelativeLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.lassoBtn;
      TextView lassoBtn = ViewBindings.findChildViewById(rootView, id);
      if (lassoBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. It runs only after the
      // first 15 lookups succeed, so a missing one among them is reported first.
      RelativeLayout mainLayOut = (RelativeLayout) rootView;

      id = R.id.offsetSeekBar;
      SeekBar offsetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageButton redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ImageButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      TextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.softEdge;
      ImageButton softEdge = ViewBindings.findChildViewById(rootView, id);
      if (softEdge == null) {
        break missingId;
      }

      id = R.id.tans_gray_button;
      ImageButton tansGrayButton = ViewBindings.findChildViewById(rootView, id);
      if (tansGrayButton == null) {
        break missingId;
      }

      id = R.id.targetAreaBtn;
      ImageButton targetAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (targetAreaBtn == null) {
        break missingId;
      }

      id = R.id.threshold;
      TextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = R.id.thresholdSeekBar;
      SeekBar thresholdSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSeekBar == null) {
        break missingId;
      }

      id = R.id.thresholdcontainer;
      // One of three distinct required ids sharing a stem: threshold (TextView), thresholdSeekBar
      // and thresholdcontainer. Each needs its own entry in the layout.
      LinearLayout thresholdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (thresholdcontainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topbarcardview;
      // CardView comes from the androidx cardview library, so the layout's element must be that
      // class for the cast here to succeed.
      CardView topbarcardview = ViewBindings.findChildViewById(rootView, id);
      if (topbarcardview == null) {
        break missingId;
      }

      id = R.id.trans_button;
      ImageButton transButton = ViewBindings.findChildViewById(rootView, id);
      if (transButton == null) {
        break missingId;
      }

      id = R.id.tvads;
      // The expand-save binding also reads R.id.tvads. Each lookup is scoped to its own root, so
      // the shared id never resolves across layouts.
      TextView tvads = ViewBindings.findChildViewById(rootView, id);
      if (tvads == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      ImageButton undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.white_button;
      ImageButton whiteButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteButton == null) {
        break missingId;
      }

      // widthLayout is a RelativeLayout while widthcontainer is a LinearLayout. Changing either
      // element's type in the layout needs the matching type changed here and in the field.
      id = R.id.widthLayout;
      RelativeLayout widthLayout = ViewBindings.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      id = R.id.widthSeekBar;
      SeekBar widthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widthSeekBar == null) {
        break missingId;
      }

      id = R.id.widthcontainer;
      LinearLayout widthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (widthcontainer == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      ImageButton zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      // Many neighbouring parameters share a type, such as consecutive ImageButtons. Swapping two
      // of them in this call still compiles but binds views to the wrong fields, so keep the order
      // identical to the constructor.
      return new ActivityEraseBinding((RelativeLayout) rootView, backBtn, bgButton, bgButtons,
          blackButton, bottomBar, bottomBar1, brushContainingView, buttonSave, drawingImageView,
          eraseBtn, fitBtn, flAdplaceholder, grayButton, imageViewContainer, lassoBtn, mainLayOut,
          offsetSeekBar, progressBar, redoBtn, resetBtn, restoreBtn, softEdge, tansGrayButton,
          targetAreaBtn, threshold, thresholdSeekBar, thresholdcontainer, topBar, topbarcardview,
          transButton, tvads, undoBtn, whiteButton, widthLayout, widthSeekBar, widthcontainer,
          zoomBtn);
    }
    // id holds the last value assigned before the break. If zoomBtn alone is missing, all 35
    // earlier lookups succeed, id is R.id.zoomBtn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
