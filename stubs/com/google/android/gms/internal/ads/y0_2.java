/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: holds the owner (j) of an ad's events.
 */
package com.google.android.gms.internal.ads;

public class y0_2 {
    public Object j;
}
