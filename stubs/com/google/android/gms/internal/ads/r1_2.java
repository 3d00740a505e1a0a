/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the listener of a video player's errors.
 */
package com.google.android.gms.internal.ads;

public interface r1_2 {
}
