/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: holds a mediation adapter's callback.
 */
package ads;

public class MediationCallbackHolder {
    /** an AdapterCallback */
    public Object callback;
}
