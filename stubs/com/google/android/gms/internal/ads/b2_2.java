/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a video player that sends commands to its page.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public class b2_2 {
    public Page g;

    public interface Page {
        void e(String event, Map<?, ?> params);
    }
}
