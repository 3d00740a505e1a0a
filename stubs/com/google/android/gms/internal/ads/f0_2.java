/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: holds the source of a player's events (i).
 */
package com.google.android.gms.internal.ads;

public class f0_2 {
    public Object i;
}
