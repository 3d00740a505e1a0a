/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the SDK's runtime: its context (e), version (f), settings and crash reports.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.f_2;

public class l1_2 {
    public Context e;
    public Object f = "stand-in";
    private final f_2 settings = new f_2();

    /** Reports a throwable, with where it was caught. */
    public void e(Throwable throwable, String where) {
        a1_2.d(e, f).a(throwable, where);
    }

    /** The SDK's settings. */
    public Object f() {
        return settings;
    }
}
