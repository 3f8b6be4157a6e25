/*
 * Builds and checks the fragment_gallery view tree. The inflate overloads inflate the layout and
 * can add the result to a parent, then pass the root to bind. bind searches btnCollage,
 * galleryBack, galleryGrid and selectedCount in that order and constructs the binding only if all
 * four are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing view.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

/**
 * Wraps fragment_gallery: the LinearLayout root and its four required children, each non-null
 * once bind returns.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCollage;

  @NonNull
  public final ImageView galleryBack;

  @NonNull
  public final RecyclerView galleryGrid;

  @NonNull
  public final TextView selectedCount;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCollage,
      @NonNull ImageView galleryBack, @NonNull RecyclerView galleryGrid,
      @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.btnCollage = btnCollage;
    this.galleryBack = galleryBack;
    this.galleryGrid = galleryGrid;
    this.selectedCount = selectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent supplies only layout parameters and is not yet
    // holding the view.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // Needs parent non-null; inflate(inflater) never reaches this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so a break reports the first child that was not found.
    int id;
    missingId: {
      id = R.id.btnCollage;
      TextView btnCollage = ViewBindings.findChildViewById(rootView, id);
      if (btnCollage == null) {
        break missingId;
      }

      id = R.id.galleryBack;
      ImageView galleryBack = ViewBindings.findChildViewById(rootView, id);
      if (galleryBack == null) {
        break missingId;
      }

      // Example: with btnCollage and galleryBack present but galleryGrid absent, the block exits
      // here and selectedCount is never searched.
      id = R.id.galleryGrid;
      RecyclerView galleryGrid = ViewBindings.findChildViewById(rootView, id);
      if (galleryGrid == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentGalleryBinding((LinearLayout) rootView, btnCollage, galleryBack,
          galleryGrid, selectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
