/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: where a player gets its video.
 */
package ads;

public interface PlayerSource {
}
