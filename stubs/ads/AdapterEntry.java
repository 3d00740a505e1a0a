/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a mediation adapter with the listener for its start.
 */
package ads;

public class AdapterEntry {
    /** a MediationAdapterWrapper */
    public final Object adapter;
    /** an l3_2 */
    public final Object listener;

    public AdapterEntry(Object adapter, Object listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
