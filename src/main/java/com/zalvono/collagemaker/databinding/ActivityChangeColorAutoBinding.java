/*
 * Holds typed references to the views of the activity_change_color_auto layout, so callers reach
 * them without their own lookups. An instance comes from one of the inflate methods, which build
 * the view tree and hand it to bind, or from bind on a tree the caller already has. bind resolves
 * each required child ID in a fixed order and stops at the first one it cannot find, throwing with
 * that ID's resource name. Only when every lookup succeeds does it build the binding. The root
 * must be a LinearLayout, and it also serves as the linearLayout2 field.
 */
package com.zalvono.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityChangeColorAutoBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the constructor, and bind passes a non-null view
     * for each, so callers need no null checks on them.
     */
    public final RelativeLayout back;
    public final LinearLayout barrier;
    public final RecyclerView bgBirthday;
    public final RecyclerView bgFrame;
    public final RecyclerView bgImageRv;
    public final RecyclerView bgImageScenes;
    public final RecyclerView bgImageSnowy;
    public final RecyclerView bgImageTrees;
    public final RecyclerView bgImpressionism;
    public final RecyclerView bgLightning;
    public final RecyclerView bgSnowweather;
    public final ImageButton buttonsave;
    public final ImageButton cross;
    public final FrameLayout framelayout;
    public final ImageView gallerybtn;
    public final RecyclerView gradientRecyclerview;
    public final TextView gradientText;
    /**
     * Not a child of the root: bind assigns the root view itself here, so this field and getRoot
     * return the same object.
     */
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerview;
    public final StickerView stickerView;
    public final TextView textBirthday;
    public final TextView textFrame;
    public final TextView textImpression;
    public final TextView textLightning;
    public final TextView textPattern;
    public final TextView textScene;
    public final TextView textSnowweather;
    public final TextView textTexture;
    public final TextView textWall;
    /**
     * The AppCompat Toolbar class; the view under R.id.toolbar in this layout must be of this
     * class, or bind fails with a ClassCastException.
     */
    public final Toolbar toolbar;
    public final LinearLayout topBar;
    public final TextView tvads;
    /**
     * The inflated or supplied root, typed as LinearLayout because bind casts it to that class.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind. The parameter order must match the call in bind:
     * many parameters share a type, such as the RecyclerViews and TextViews, so swapping two would
     * still compile but bind the wrong views.
     */
    private ActivityChangeColorAutoBinding(LinearLayout rootView, RelativeLayout back, LinearLayout barrier, RecyclerView bgBirthday, RecyclerView bgFrame, RecyclerView bgImageRv, RecyclerView bgImageScenes, RecyclerView bgImageSnowy, RecyclerView bgImageTrees, RecyclerView bgImpressionism, RecyclerView bgLightning, RecyclerView bgSnowweather, ImageButton buttonsave, ImageButton cross, FrameLayout framelayout, ImageView gallerybtn, RecyclerView gradientRecyclerview, TextView gradientText, LinearLayout linearLayout2, RecyclerView recyclerview, StickerView stickerView, TextView textBirthday, TextView textFrame, TextView textImpression, TextView textLightning, TextView textPattern, TextView textScene, TextView textSnowweather, TextView textTexture, TextView textWall, Toolbar toolbar, LinearLayout topBar, TextView tvads) {
        this.rootView = rootView;
        this.back = back;
        this.barrier = barrier;
        this.bgBirthday = bgBirthday;
        this.bgFrame = bgFrame;
        this.bgImageRv = bgImageRv;
        this.bgImageScenes = bgImageScenes;
        this.bgImageSnowy = bgImageSnowy;
        this.bgImageTrees = bgImageTrees;
        this.bgImpressionism = bgImpressionism;
        this.bgLightning = bgLightning;
        this.bgSnowweather = bgSnowweather;
        this.buttonsave = buttonsave;
        this.cross = cross;
        this.framelayout = framelayout;
        this.gallerybtn = gallerybtn;
        this.gradientRecyclerview = gradientRecyclerview;
        this.gradientText = gradientText;
        this.linearLayout2 = linearLayout2;
        this.recyclerview = recyclerview;
        this.stickerView = stickerView;
        this.textBirthday = textBirthday;
        this.textFrame = textFrame;
        this.textImpression = textImpression;
        this.textLightning = textLightning;
        this.textPattern = textPattern;
        this.textScene = textScene;
        this.textSnowweather = textSnowweather;
        this.textTexture = textTexture;
        this.textWall = textWall;
        this.toolbar = toolbar;
        this.topBar = topBar;
        this.tvads = tvads;
    }

    /**
     * Builds a standalone tree with no parent; the result is not attached anywhere, and the caller
     * must set it as content or add it itself.
     */
    public static ActivityChangeColorAutoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeColorAutoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only supplies layout
        // parameters here and the attach happens explicitly below. parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_change_color_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    public static ActivityChangeColorAutoBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error path below then reports.
        int id;
        // Each break jumps past the return to the error path after the block. The lookups run in
        // this fixed order, so only the first missing ID is reported and later ones are never
        // checked.
        missingId: {
            id = R.id.back;
            // findChildViewById is generic, so the declared variable type sets the cast. A view
            // that has this ID but another class throws ClassCastException here instead of
            // reaching the null check.
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.barrier;
            LinearLayout barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bg_birthday;
            RecyclerView bgBirthday = ViewBindings.findChildViewById(rootView, id);
            if (bgBirthday == null) {
                break missingId;
            }

            id = R.id.bg_frame;
            RecyclerView bgFrame = ViewBindings.findChildViewById(rootView, id);
            if (bgFrame == null) {
                break missingId;
            }

            id = R.id.bg_image_rv;
            RecyclerView bgImageRv = ViewBindings.findChildViewById(rootView, id);
            if (bgImageRv == null) {
                break missingId;
            }

            id = R.id.bg_image_scenes;
            RecyclerView bgImageScenes = ViewBindings.findChildViewById(rootView, id);
            if (bgImageScenes == null) {
                break missingId;
            }

            id = R.id.bg_image_snowy;
            RecyclerView bgImageSnowy = ViewBindings.findChildViewById(rootView, id);
            if (bgImageSnowy == null) {
                break missingId;
            }

            id = R.id.bg_image_trees;
            RecyclerView bgImageTrees = ViewBindings.findChildViewById(rootView, id);
            if (bgImageTrees == null) {
                break missingId;
            }

            id = R.id.bg_impressionism;
            RecyclerView bgImpressionism = ViewBindings.findChildViewById(rootView, id);
            if (bgImpressionism == null) {
                break missingId;
            }

            id = R.id.bg_lightning;
            RecyclerView bgLightning = ViewBindings.findChildViewById(rootView, id);
            if (bgLightning == null) {
                break missingId;
            }

            id = R.id.bg_snowweather;
            RecyclerView bgSnowweather = ViewBindings.findChildViewById(rootView, id);
            if (bgSnowweather == null) {
                break missingId;
            }

            id = R.id.buttonsave;
            ImageButton buttonsave = ViewBindings.findChildViewById(rootView, id);
            if (buttonsave == null) {
                break missingId;
            }

            id = R.id.cross;
            ImageButton cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.gallerybtn;
            ImageView gallerybtn = ViewBindings.findChildViewById(rootView, id);
            if (gallerybtn == null) {
                break missingId;
            }

            id = R.id.gradient_recyclerview;
            RecyclerView gradientRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (gradientRecyclerview == null) {
                break missingId;
            }

            id = R.id.gradient_text;
            TextView gradientText = ViewBindings.findChildViewById(rootView, id);
            if (gradientText == null) {
                break missingId;
            }

            // The root itself stands in for linearLayout2 instead of a lookup, so this step cannot
            // break to the error path. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout linearLayout2 = (LinearLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.sticker_view;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.text_birthday;
            TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
            if (textBirthday == null) {
                break missingId;
            }

            id = R.id.text_frame;
            TextView textFrame = ViewBindings.findChildViewById(rootView, id);
            if (textFrame == null) {
                break missingId;
            }

            id = R.id.text_impression;
            TextView textImpression = ViewBindings.findChildViewById(rootView, id);
            if (textImpression == null) {
                break missingId;
            }

            id = R.id.text_lightning;
            TextView textLightning = ViewBindings.findChildViewById(rootView, id);
            if (textLightning == null) {
                break missingId;
            }

            id = R.id.text_pattern;
            TextView textPattern = ViewBindings.findChildViewById(rootView, id);
            if (textPattern == null) {
                break missingId;
            }

            id = R.id.text_scene;
            TextView textScene = ViewBindings.findChildViewById(rootView, id);
            if (textScene == null) {
                break missingId;
            }

            id = R.id.text_snowweather;
            TextView textSnowweather = ViewBindings.findChildViewById(rootView, id);
            if (textSnowweather == null) {
                break missingId;
            }

            id = R.id.text_texture;
            TextView textTexture = ViewBindings.findChildViewById(rootView, id);
            if (textTexture == null) {
                break missingId;
            }

            id = R.id.text_wall;
            TextView textWall = ViewBindings.findChildViewById(rootView, id);
            if (textWall == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvads;
            TextView tvads = ViewBindings.findChildViewById(rootView, id);
            if (tvads == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the root is cast again for
            // the rootView field.
            return new ActivityChangeColorAutoBinding((LinearLayout) rootView, back, barrier,
                    bgBirthday, bgFrame, bgImageRv, bgImageScenes, bgImageSnowy, bgImageTrees,
                    bgImpressionism, bgLightning, bgSnowweather, buttonsave, cross, framelayout,
                    gallerybtn, gradientRecyclerview, gradientText, linearLayout2, recyclerview,
                    stickerView, textBirthday, textFrame, textImpression, textLightning,
                    textPattern, textScene, textSnowweather, textTexture, textWall, toolbar,
                    topBar, tvads);
        }
        // Turns the numeric ID into its full resource name for the message, in the form
        // com.zalvono.collagemaker:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        // The same object as linearLayout2.
        return rootView;
    }
}
