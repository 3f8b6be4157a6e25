package com.alderen.adsmanager

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdsManager {

    /**
     * Requests one interstitial for the given unit; the result reaches the callback the caller gave.
     */
    @JvmStatic
    fun loadInterstitialAd(context: Context, adId: String, callback: InterstitialAdLoadCallback) {
        InterstitialAd.load(context, adId, AdRequest.Builder().build(), callback)
    }
}
