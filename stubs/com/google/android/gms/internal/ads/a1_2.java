/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the crash reporter: keeps what was reported, with where.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class a1_2 {
    private static a1_2 reporter;

    public final Context context;
    public final Object version;
    public final List<String> reports = new ArrayList<>();

    private a1_2(Context context, Object version) {
        this.context = context;
        this.version = version;
    }

    /** The one reporter. */
    public static synchronized a1_2 d(Context context, Object version) {
        if (reporter == null) {
            reporter = new a1_2(context, version);
        }
        return reporter;
    }

    public synchronized void a(Throwable throwable, String where) {
        reports.add(where + ": " + throwable);
        Log.e("Ads", where, throwable);
    }
}
