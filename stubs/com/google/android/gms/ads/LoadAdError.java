/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * why an ad did not load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code of a request that found no ad. */
    public static final int NO_FILL = 3;

    /**
     * Takes no domain or response info, unlike the SDK.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** What every load answers here: no ad is served. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad is available.");
    }
}
