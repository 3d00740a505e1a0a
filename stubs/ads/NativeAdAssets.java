/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the parts of a native ad.
 */
package ads;

import android.view.View;

import com.google.android.gms.internal.ads.x1_2;

public class NativeAdAssets {
    public View customView;
    public Object attribution;
    public x1_2 video;
    public x1_2 fallbackVideo;

    public synchronized Object getAttribution() {
        return attribution;
    }

    public synchronized x1_2 getVideo() {
        return video;
    }
}
