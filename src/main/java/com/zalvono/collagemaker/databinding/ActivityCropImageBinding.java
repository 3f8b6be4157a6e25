/*
 * Binds the activity_crop_image layout: a LinearLayout root whose required children include a
 * CropImageView from the cropper library, flip and rotate buttons, a ProgressBar and a Toolbar.
 * Instances come from bind, either directly or through inflate. bind resolves seven child IDs in
 * order and throws a NullPointerException naming the first absent one, so a returned binding never
 * holds a null field.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
    public final ImageView btnFlip;
    public final ImageView btnRotate;
    /**
     * The cropper library's view, found by ID like the others. A view under this ID that has
     * another class fails with a ClassCastException at its assignment in bind.
     */
    public final CropImageView cropImageView;
    public final FrameLayout framelayout;
    public final ProgressBar progressLoading;
    public final Toolbar toolbar;
    public final TextView tvads;
    private final LinearLayout rootView;

    private ActivityCropImageBinding(LinearLayout rootView, ImageView btnFlip, ImageView btnRotate, CropImageView cropImageView, FrameLayout framelayout, ProgressBar progressLoading, Toolbar toolbar, TextView tvads) {
        this.rootView = rootView;
        this.btnFlip = btnFlip;
        this.btnRotate = btnRotate;
        this.cropImageView = cropImageView;
        this.framelayout = framelayout;
        this.progressLoading = progressLoading;
        this.toolbar = toolbar;
        this.tvads = tvads;
    }

    public static ActivityCropImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCropImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater never attaches; the root is added to parent below only on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCropImageBinding bind(View rootView) {
        int id;
        // The lookup order decides which ID is reported when several are missing. For example, in
        // a layout lacking both btn_flip and toolbar, id still holds btn_flip at the first break,
        // so only btn_flip appears in the message.
        missingId: {
            id = R.id.btn_flip;
            ImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
            if (btnFlip == null) {
                break missingId;
            }

            id = R.id.btn_rotate;
            ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
            if (btnRotate == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvads;
            TextView tvads = ViewBindings.findChildViewById(rootView, id);
            if (tvads == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root is cast to
            // LinearLayout, which throws if it has another class.
            return new ActivityCropImageBinding((LinearLayout) rootView, btnFlip, btnRotate,
                    cropImageView, framelayout, progressLoading, toolbar, tvads);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        // The same root that was passed to bind, typed as LinearLayout.
        return rootView;
    }
}
