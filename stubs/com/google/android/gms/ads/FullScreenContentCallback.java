/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * what a full-screen ad tells about itself.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
