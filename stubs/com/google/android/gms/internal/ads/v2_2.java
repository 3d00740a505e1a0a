/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the asset names a native ad's video may stand under (t).
 */
package com.google.android.gms.internal.ads;

public final class v2_2 {
    public static final Object t = new w6_2("3010", "2003");

    private v2_2() {}
}
