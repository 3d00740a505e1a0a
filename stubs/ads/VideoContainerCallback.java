/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: told about the video in an asset container.
 */
package ads;

import android.view.ViewGroup;

public class VideoContainerCallback {
    public final NativeAdHost host;
    public final ViewGroup container;

    public VideoContainerCallback(NativeAdHost host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }
}
