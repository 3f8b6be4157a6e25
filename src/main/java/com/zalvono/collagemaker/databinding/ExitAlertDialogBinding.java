/*
 * Binds the exit_alert_dialog layout: a LinearLayout root holding a CardView Nobtn and a TextView
 * yesbtn. Both inflate overloads end in bind. bind finds Nobtn and then yesbtn, and it throws at
 * the first one that is absent, so a returned binding has both views.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ExitAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView Nobtn;

  @NonNull
  public final TextView yesbtn;

  /**
   * Private; instances exist only through bind, after both lookups succeed.
   */
  private ExitAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView Nobtn,
      @NonNull TextView yesbtn) {
    this.rootView = rootView;
    this.Nobtn = Nobtn;
    this.yesbtn = yesbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_alert_dialog, parent, false);
    // The inflater is told not to attach, so the parent serves only for layout parameters; the
    // addView below does the attaching on request.
    if (attachToParent) {
      // parent must be non-null here, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Nobtn;
      CardView Nobtn = ViewBindings.findChildViewById(rootView, id);
      if (Nobtn == null) {
        break missingId;
      }

      // yesbtn is searched only if Nobtn was found, so at most one missing ID is ever reported.
      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      return new ExitAlertDialogBinding((LinearLayout) rootView, Nobtn, yesbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an IllegalStateException, and its message
    // carries the full resource name of the ID that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
