package com.zalvono.collagemaker.Others;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvono.collagemaker.Fragments.GalleryFragment;

/**
 * Puts the collage gallery into a host activity and finds it again.
 */
public class CollageHelper {
    public static final String GALLERY_TAG = "GalleryFragment";

    /**
     * Commits at once, so the caller can set the fragment's modes right after. args become the
     * fragment's arguments (may be null); replace drops what the container held before instead of
     * adding on top of it; tag names the fragment (null: GALLERY_TAG).
     */
    public static GalleryFragment addGalleryFragment(FragmentActivity activity, int containerId, Bundle args, boolean replace, String tag) {
        GalleryFragment galleryFragment = new GalleryFragment();
        galleryFragment.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        String name = tag != null ? tag : GALLERY_TAG;
        if (replace) {
            transaction.replace(containerId, galleryFragment, name);
        } else {
            transaction.add(containerId, galleryFragment, name);
        }
        transaction.commitNow();
        return galleryFragment;
    }

    /**
     * The gallery fragment the activity holds last, whatever its tag, or null.
     */
    public static GalleryFragment getGalleryFragment(FragmentActivity activity) {
        GalleryFragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GalleryFragment) {
                found = (GalleryFragment) fragment;
            }
        }
        return found;
    }
}
