// Stand-in for Google Mobile Ads' LoadAdError: no ad server here; every load fails with no fill (code 3).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the ad server gives when it has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load here ends with. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
