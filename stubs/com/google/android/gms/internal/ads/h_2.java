/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the content signals fetched so far (j), under the lock h.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final Object h = new Object();
    public final List<g_2> j = new ArrayList<>();

    public void m(g_2 signal) {
        synchronized (h) {
            j.add(signal);
        }
    }
}
