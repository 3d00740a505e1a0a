/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the SDK's settings: the adapter statuses (c) and
 * the app's id (e).
 */
package com.google.android.gms.ads.internal.util;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.AdapterStatus;

public class f_2 {
    public final Map<String, AdapterStatus> c = new LinkedHashMap<>();
    public volatile String e;

    /** The current settings. */
    public f_2 o() {
        return this;
    }
}
