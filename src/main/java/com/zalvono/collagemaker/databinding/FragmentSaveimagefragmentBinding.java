/*
 * Binds the fragment_saveimagefragment layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView named whatsapprecycler. inflate creates the tree, can attach it to a parent, and
 * passes the root to bind. bind casts the root, finds the one child, and either builds the binding
 * or throws naming the missing ID.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class FragmentSaveimagefragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView whatsapprecycler;

  private FragmentSaveimagefragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView whatsapprecycler) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.whatsapprecycler = whatsapprecycler;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveimagefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveimagefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout parameters; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saveimagefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveimagefragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout; the recycler is looked up among its children.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    // With only one child to find, a break here always leaves id equal to R.id.whatsapprecycler.
    int id;
    missingId: {
      id = R.id.whatsapprecycler;
      RecyclerView whatsapprecycler = ViewBindings.findChildViewById(rootView, id);
      if (whatsapprecycler == null) {
        break missingId;
      }

      // The earlier cast has already run, so a root of another type fails with ClassCastException
      // before whatsapprecycler is searched.
      return new FragmentSaveimagefragmentBinding((SwipeRefreshLayout) rootView, refresh,
          whatsapprecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
