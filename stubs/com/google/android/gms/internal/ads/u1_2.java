/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a player source with the sink of its video events (r).
 */
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

import ads.PlayerSource;
import ads.VideoEventSink;

public class u1_2 implements PlayerSource {
    public WeakReference<VideoEventSink> r = new WeakReference<>(null);
}
