/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an ad that has loaded.
 */
package ads;

public class LoadedAd {
}
