/*
 * Maps the activity_add_martial layout onto typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up the text and image buttons, the photo editor view, the progress
 * bar and the toolbar by id, then hands them to the private constructor. Callers inflate, or bind
 * an existing view, and then use the public final fields and getRoot. Lookups run in a fixed order
 * and the first absent child aborts binding with an exception, so every built instance has every
 * field non-null.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Instances come only from bind, since the constructor is private, and the fields never change
 * after construction.
 */
public final class ActivityAddMartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddEmoji;

  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnBorder;

  @NonNull
  public final ImageView btnBrush;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnEraserBrush;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnRestoreBrush;

  @NonNull
  public final TextView btnSticker;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddMartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddEmoji, @NonNull TextView btnAddText, @NonNull TextView btnApply,
      @NonNull TextView btnBorder, @NonNull ImageView btnBrush, @NonNull TextView btnCancel,
      @NonNull ImageView btnEraserBrush, @NonNull ImageView btnRedo,
      @NonNull ImageView btnRestoreBrush, @NonNull TextView btnSticker, @NonNull ImageView btnUndo,
      @NonNull PhotoEditorView photoEditorView, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout relativeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddEmoji = btnAddEmoji;
    this.btnAddText = btnAddText;
    this.btnApply = btnApply;
    this.btnBorder = btnBorder;
    this.btnBrush = btnBrush;
    this.btnCancel = btnCancel;
    this.btnEraserBrush = btnEraserBrush;
    this.btnRedo = btnRedo;
    this.btnRestoreBrush = btnRestoreBrush;
    this.btnSticker = btnSticker;
    this.btnUndo = btnUndo;
    this.photoEditorView = photoEditorView;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout root; attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_martial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMartialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the failed view. Only the
    // first gap is reported: if btnUndo and progress are both absent, the ten earlier views are
    // found, the break happens at btnUndo, and progress is never searched.
    missingId: {
      id = R.id.btnAddEmoji;
      TextView btnAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmoji == null) {
        break missingId;
      }

      id = R.id.btnAddText;
      TextView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBorder;
      TextView btnBorder = ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageView btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEraserBrush;
      ImageView btnEraserBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnEraserBrush == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnRestoreBrush;
      ImageView btnRestoreBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreBrush == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      TextView btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; the cast throws ClassCastException
      // instead when the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relativeLayout, so both fields
      // point to the same layout.
      return new ActivityAddMartialBinding((ConstraintLayout) rootView, btnAddEmoji, btnAddText,
          btnApply, btnBorder, btnBrush, btnCancel, btnEraserBrush, btnRedo, btnRestoreBrush,
          btnSticker, btnUndo, photoEditorView, progress, relativeLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of btnUndo in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
