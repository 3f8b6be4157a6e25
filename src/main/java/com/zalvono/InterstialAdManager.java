/*
 * Keeps two process-wide interstitial ads, a general one and a splash one, each in its own static
 * field and loaded through the Google Mobile Ads SDK. A load call does nothing while its field
 * already holds an ad. Once an ad loads, full-screen callbacks are attached to it. These callbacks
 * clear the field when the ad shows, and they start a new load after the ad is dismissed or fails
 * to show, so each field cycles through load, show and reload.
 */
package com.zalvono;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvono.collagemaker.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstialAdManager {
    /**
     * Null means no ad is ready. It is set only by a successful load and cleared on show or on a
     * failed show.
     */
    public static InterstitialAd fullInterstiallAd;
    public static InterstitialAd splashAd;


    public static void loadFullInterstialAdd(Context context) {
        if (fullInterstiallAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from a string resource, and the context is kept by the
            // callbacks for later reloads.
            InterstitialAd.load(context, context.getString(R.string.Interstial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    fullInterstiallAd = interstitialAd;
                    // Callbacks are attached as soon as the ad arrives, so they are in place
                    // whenever it is shown.
                    addFullInterstialCallbacks(context);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Leaves the field null so a later call can retry the load.
                    fullInterstiallAd = null;
                }
            });
        }
    }

    private static void addFullInterstialCallbacks(Context context) {
        fullInterstiallAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field was already cleared in onAdShowedFullScreenContent, so this reload
                // passes the null check.
                loadFullInterstialAdd(context);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show never reaches onAdShowedFullScreenContent, so the field is cleared
                // here, or the reload would be skipped.
                fullInterstiallAd = null;
                loadFullInterstialAdd(context);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // An interstitial can be shown once, so clearing it on show stops the same object
                // from being offered again.
                fullInterstiallAd = null;
            }
        });
    }
    /**
     * Same cycle as the general ad, but with the splash unit id string and its own field.
     */
    public static void loadSplashAdd(Context context) {
        if (splashAd==null){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context,context.getString(R.string.splash_interstitial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    splashAd = interstitialAd;
                    addFullScreenContentCallbacks(context);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    splashAd = null;
                }
            });
        }

    }

    /**
     * Mirrors the general ad callbacks, but clears and reloads only the splash field.
     */
    private static void addFullScreenContentCallbacks(Context context) {
        splashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadSplashAdd(context);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                splashAd = null;
                loadSplashAdd(context);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                splashAd = null;
            }
        });
    }
}
