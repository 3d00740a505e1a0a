/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: starts the mediation adapters of rewarded ads.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ads.AdapterEntry;
import ads.AdapterException;

public class e2_2 {
    public Context g;
    public final Loader i = new Loader();
    public final Registry j = new Registry();

    /** The rewarded ad loader, once one is set (b). */
    public static class Loader {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    /** The adapters by class name. */
    public static class Registry {
        public final Map<String, Object> adapters = new HashMap<>();

        /** The adapter of that class with its listener; null when there is none. */
        public AdapterEntry a(String className, JSONObject config) throws AdapterException {
            Object adapter = adapters.get(className);
            if (adapter instanceof Throwable) {
                throw new AdapterException((Throwable) adapter);
            }
            return adapter == null ? null : new AdapterEntry(adapter, new l3_2());
        }
    }
}
