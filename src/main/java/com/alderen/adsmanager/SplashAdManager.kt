/*
 * Keeps one preloaded splash interstitial in a shared slot and reloads it automatically.
 * loadSplashAd requests through AdsManager only when the slot is empty and no request is in
 * flight. On success it stores the ad and attaches a full-screen callback, and on failure it
 * schedules a retry. The callback empties the slot once the ad shows and starts a new load after
 * dismissal or a failed show.
 */
package com.alderen.adsmanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object SplashAdManager {

    @JvmStatic
    var splashAD: InterstitialAd? = null
    /**
     * Set before each request and cleared in both load callbacks, so repeated calls during a
     * request are ignored instead of starting a duplicate load.
     */
    private var adAlreadyRequesting = false

    @JvmStatic
    fun loadSplashAd(mContext: Context, adID: String) {
        if (splashAD == null && !adAlreadyRequesting) {
            adAlreadyRequesting = true
            AdsManager.loadInterstitialAd(mContext, adID, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    splashAD = interstitialAd
                    adAlreadyRequesting = false
                    // Must run after splashAD is assigned, since the callback is attached through
                    // splashAD.
                    addFullScreenContentCallback(mContext, adID)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adAlreadyRequesting = false
                    super.onAdFailedToLoad(loadAdError)
                    splashAD = null
                    // Retry after 30 seconds unless the error code is 2
                    when (loadAdError.code) {
                        2 -> return
                        else -> {
                            // The flag was already cleared above, so the delayed call passes the
                            // guard and starts a new request.
                            Handler(Looper.getMainLooper()).postDelayed({
                                run {
                                    loadSplashAd(mContext, adID)
                                }
                            }, 30000)
                        }
                    }
                }
            })
        }
    }

    private fun addFullScreenContentCallback(
        mContext: Context,
        adID: String
    ) {
        splashAD?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                splashAD = null
                loadSplashAd(mContext, adID)
            }

            override fun onAdShowedFullScreenContent() {
                // The slot is emptied on show so the same ad is not offered again, and when it is
                // dismissed the reload below passes the null check.
                splashAD = null
            }

            override fun onAdDismissedFullScreenContent() {
                loadSplashAd(mContext, adID)
            }
        }
    }
}
