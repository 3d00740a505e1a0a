/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * what its full-screen ads share: the callback, which show() tells that the ad was shown, and
 * nothing more.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAdBase {
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            // Never followed by a dismissal, unlike the SDK.
            callback.onAdShowedFullScreenContent();
        }
    }
}
