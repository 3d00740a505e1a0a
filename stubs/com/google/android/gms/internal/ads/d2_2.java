/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the owner of a page's bridge.
 */
package com.google.android.gms.internal.ads;

public class d2_2 {
}
