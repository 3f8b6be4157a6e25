/*
 * Wraps the activity_collage layout, whose root is a RelativeLayout and which exposes no child
 * views, so bind only checks the root for null and casts it.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvono.collagemaker.R;

public final class ActivityCollageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityCollageBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityCollageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates unattached and adds the root afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollageBinding bind(View rootView) {
        // With no child lookups, this check is the only guard: without it a null root would
        // produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCollageBinding((RelativeLayout) rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
