/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an entry of a DescriptionBuilder: its value (a) and the next entry (b).
 */
package com.google.android.gms.internal.ads;

public class f5_2 {
    public Object a;
    public f5_2 b;
}
