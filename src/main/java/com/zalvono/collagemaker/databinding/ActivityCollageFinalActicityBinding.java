/*
 * Binds the activity_collage_final_acticity layout: a LinearLayout root with nine required
 * children, among them an ImageView, a FrameLayout and a CardView held as toolbar. inflate builds
 * the tree and passes it to bind. bind looks up each ID in turn and throws a NullPointerException
 * naming the first one it cannot find; otherwise it returns a binding in which every field is
 * non-null.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;

public final class ActivityCollageFinalActicityBinding implements ViewBinding {
    public final TextView btnReedit;
    public final ImageView finish;
    public final FrameLayout framelayout;
    public final TextView home;
    public final ImageView imageview;
    public final LinearLayout rootMainControls;
    public final TextView share;
    /**
     * Typed as CardView, unlike the Toolbar class the other layouts here use under the same ID, so
     * code shared across these bindings must not assume one type for toolbar.
     */
    public final CardView toolbar;
    public final TextView tvads;
    private final LinearLayout rootView;

    /**
     * Private. The parameter order matches the call in bind, and four parameters are TextViews, so
     * a reordering would still compile but bind the wrong views.
     */
    private ActivityCollageFinalActicityBinding(LinearLayout rootView, TextView btnReedit, ImageView finish, FrameLayout framelayout, TextView home, ImageView imageview, LinearLayout rootMainControls, TextView share, CardView toolbar, TextView tvads) {
        this.rootView = rootView;
        this.btnReedit = btnReedit;
        this.finish = finish;
        this.framelayout = framelayout;
        this.home = home;
        this.imageview = imageview;
        this.rootMainControls = rootMainControls;
        this.share = share;
        this.toolbar = toolbar;
        this.tvads = tvads;
    }

    public static ActivityCollageFinalActicityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollageFinalActicityBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root afterwards; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_collage_final_acticity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollageFinalActicityBinding bind(View rootView) {
        // Holds the most recent ID tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btnReedit;
            TextView btnReedit = ViewBindings.findChildViewById(rootView, id);
            if (btnReedit == null) {
                break missingId;
            }

            id = R.id.finish;
            ImageView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.home;
            TextView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.root_main_controls;
            LinearLayout rootMainControls = ViewBindings.findChildViewById(rootView, id);
            if (rootMainControls == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CardView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvads;
            TextView tvads = ViewBindings.findChildViewById(rootView, id);
            if (tvads == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityCollageFinalActicityBinding((LinearLayout) rootView, btnReedit,
                    finish, framelayout, home, imageview, rootMainControls, share, toolbar, tvads);
        }
        // Turns the numeric ID into its resource name, so the exception message names the missing
        // view in readable form.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
