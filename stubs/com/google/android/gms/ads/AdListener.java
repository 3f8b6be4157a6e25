// Stand-in for Google Mobile Ads' AdListener: no ad server here; it hears that a load failed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
