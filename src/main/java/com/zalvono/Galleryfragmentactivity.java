/*
 * Hosts the gallery picker. On creation it inflates the layout, logs a screen-view analytics event
 * and then places a gallery fragment in plain collage mode. The four-flag openCollage takes the
 * fragment that CollageHelper places in the container and sets its flags. The three-flag overload
 * passes mirror as false.
 */
package com.zalvono;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvono.collagemaker.Fragments.GalleryFragment;
import com.zalvono.collagemaker.Others.CollageHelper;
import com.zalvono.collagemaker.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Galleryfragmentactivity extends AppCompatActivity {
    GalleryFragment galleryFragment;
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galleryfragmentactivity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must follow the analytics assignment above, since getFireBaseMethod uses that field
        // directly.
        getFireBaseMethod("Main Screen:");

        // All flags false: multi-image collage, not scrapbook, shape or mirror, so the collage cap
        // applies.
        openCollage(false, false, false);


    }

    public void openCollage(boolean single, boolean isScrapbook, boolean isShape) {
        openCollage(single, isScrapbook, isShape, false);
    }


    public void openCollage(boolean single, boolean isScrapbook, boolean isShape, boolean isMirror) {
        // The field is replaced on each call, and the setters below configure the returned
        // fragment.
        galleryFragment = CollageHelper.addGalleryFragment(Galleryfragmentactivity.this, R.id.gallery_fragment_container, null, true, null);
        galleryFragment.setCollageSingleMode(single);
        galleryFragment.setIsMirrorSelector(isMirror);
        galleryFragment.setIsScrapbook(isScrapbook);
        galleryFragment.setIsShape(isShape);
        // Scrapbook mode skips the cap and keeps whatever limit the fragment already holds.
        if (!isScrapbook) {
            galleryFragment.setLimitMax(GalleryFragment.MAX_COLLAGE);
        }

    }
    /**
     * Sends the given name as the screen-name parameter of a screen-view event.
     */
    public void getFireBaseMethod(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
