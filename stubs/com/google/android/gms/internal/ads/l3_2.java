/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the listener a mediation adapter tells when it has started.
 */
package com.google.android.gms.internal.ads;

public class l3_2 {
}
