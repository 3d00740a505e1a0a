/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a native ad's video: its view and the callback of its container.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import ads.VideoContainerCallback;

public class x1_2 {
    public View view;
    public VideoContainerCallback containerCallback;

    public void x0(VideoContainerCallback callback) {
        containerCallback = callback;
    }
}
