/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * a full-screen ad. load never serves one; an ad object only comes from a test's own call to the
 * constructor.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAdBase {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Fails at once; the SDK fetches an ad, answering later.
        loadCallback.onAdFailedToLoad(LoadAdError.noFill());
    }
}
