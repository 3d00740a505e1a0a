/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: loads ads and tells its callback.
 */
package ads;

public class AdLoaderImpl {
    public Callback callback;

    public interface Callback {
        void onAdLoaded(LoadedAd ad);
    }
}
