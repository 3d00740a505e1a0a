/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a mediation configuration: the adapter class names (a) and its data (g).
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public class t0_2 {
    public final List<String> a;
    public final String g;

    public t0_2(List<String> a, String g) {
        this.a = a;
        this.g = g;
    }
}
