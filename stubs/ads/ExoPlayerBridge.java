/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: joins a video player to the listener of its errors.
 */
package ads;

import com.google.android.gms.internal.ads.r1_2;

public class ExoPlayerBridge {
    public r1_2 listener;
}
