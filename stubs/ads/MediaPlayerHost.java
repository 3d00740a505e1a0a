/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the view that hosts a media player and shows its status.
 */
package ads;

public interface MediaPlayerHost {
    void notifyStatus(String status);
}
