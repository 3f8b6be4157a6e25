/*
 * Robolectric tests for ad-request retry timing and for Rufen's automatic background removal. Ad
 * requests are counted from "Ads"-tagged log lines that start with "interstitial request", while
 * fake time is advanced on the paused main looper. The cut-out test writes a white PNG with a red
 * block and starts Rufen on it. It polls until the progress view hides, then checks both the
 * preview bitmap and the file handed to the next screen.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alderen.adsmanager.SplashAdManager;
import com.zalvono.InterstialAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsAndCutOutTest {
    /**
     * The Robolectric application, used as the context for the managers, the activities and the
     * cache directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 15: one splash request at a time; after its no-fill the manager asks again 30 s later. */
    @Test
    public void splashAdManagerAsksOnceAtATimeAndAgainThirtySecondsAfterAFailure() {
        SplashAdManager.loadSplashAd(app, "unit");
        // A second call while the first request is still pending must not add another request.
        SplashAdManager.loadSplashAd(app, "unit");
        assertEquals(1, adRequests());
        // After 29 s of fake time the no-fill has already arrived, but the 30 s retry is not yet
        // due, so the count stays at 1.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertNull(SplashAdManager.getSplashAD());
        assertEquals(1, adRequests());
        // Crossing the 30 s mark runs the retry posted on the main looper, which makes the second
        // request.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, adRequests());
    }

    /** Job 15: after a no-fill the full-screen manager holds no ad and waits to be called again. */
    @Test
    public void interstitialManagerAsksAgainOnlyWhenCalledAfterAFailure() {
        InterstialAdManager.loadFullInterstialAdd(app);
        // Sixty seconds is twice the splash retry delay, so any timed retry here would show up as
        // a second request.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(InterstialAdManager.fullInterstiallAd);
        assertEquals(1, adRequests());
        InterstialAdManager.loadFullInterstialAdd(app);
        assertEquals(2, adRequests());
    }

    /** Job 6: the automatic removal cuts a subject off its plain background; Done passes the cut-out on. */
    @Test
    public void automaticRemovalMakesThePlainBackgroundTransparent() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // The red block covers x 20..39 and y 15..44, which puts (30, 30) inside it and leaves (2,
        // 2) and (10, 30) on white.
        for (int x = 20; x < 40; x++) {
            for (int y = 15; y < 45; y++) photo.setPixel(x, y, Color.RED);
        }
        File file = File.createTempFile("photo", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri original = Uri.fromFile(file);
        Rufen rufen = Robolectric.buildActivity(Rufen.class, new Intent(app, Rufen.class).setData(original)).setup().get();

        rufen.findViewById(R.id.btnMagicBgRemoveAuto).performClick();
        View progress = rufen.findViewById(R.id.progressLoading);
        // Polls up to 500 times with 20 ms sleeps, about 10 s in all. The sleep gives background
        // work time to finish, and idle runs whatever it posts back to the main thread.
        for (int i = 0; progress.getVisibility() == View.VISIBLE; i++) {
            if (i == 500) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertCutOut(((BitmapDrawable) ((ImageView) rufen.findViewById(R.id.ivPreView)).getDrawable()).getBitmap());

        // 3654 is the same menu item id that CropAndAdjustTest names DONE.
        shadowOf(rufen).clickMenuItem(3654);
        Uri current = shadowOf(rufen).getNextStartedActivity().getData();
        // The next screen must receive a newly written file rather than the uri of the photo it
        // was given.
        assertNotEquals(original, current);
        assertCutOut(BitmapFactory.decodeFile(current.getPath()));
    }

    /**
     * Two points from the white area must now be fully transparent, and a point inside the block
     * must stay exactly red.
     */
    private static void assertCutOut(Bitmap bitmap) {
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(10, 30));
        assertEquals(Color.RED, bitmap.getPixel(30, 30));
    }

    private static int adRequests() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Only messages with this prefix count, so the splash and interstitial tests both rely
            // on their requests logging it.
            if (item.msg.startsWith("interstitial request")) n++;
        }
        return n;
    }
}
