/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: collects the queries that signals are gathered for.
 */
package signals;

import com.google.android.gms.internal.ads.r4_2;

public class SignalCollector {
    public final r4_2 queue = new r4_2();
}
