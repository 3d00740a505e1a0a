/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an ad's owner (d) whose j forwards the ad's events.
 */
package com.google.android.gms.internal.ads;

public class x3_2 {
    public y0_2 d;
}
