/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: places a native ad's parts into the app's views.
 */
package ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.x1_2;

public class NativeViewRenderer {
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_RIGHT = 2;
    public static final int BOTTOM_LEFT = 3;

    public Settings settings = new Settings();
    public Options options;
    public NativeAdAssets assets = new NativeAdAssets();
    public Executor executor;
    public ImageProvider imageProvider;
    public ViewGroup videoContainer;

    /** Puts the view into the given corner of its RelativeLayout parent. */
    public static void applyPlacement(RelativeLayout.LayoutParams params, int placement) {
        boolean bottom = placement == BOTTOM_RIGHT || placement == BOTTOM_LEFT;
        boolean left = placement == TOP_LEFT || placement == BOTTOM_LEFT;
        params.addRule(bottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(left ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /** Puts the ad's video (main) or its fallback into the container; false when there is none. */
    public boolean attachVideo(ViewGroup container, boolean main) {
        x1_2 video = main ? assets.getVideo() : assets.fallbackVideo;
        if (video == null || video.view == null) {
            return false;
        }
        container.removeAllViews();
        container.addView(video.view);
        return true;
    }

    public static class Settings {
        public boolean attributionEnabled;
        public boolean customLayoutEnabled;

        public boolean isAttributionEnabled() {
            return attributionEnabled;
        }

        public boolean isCustomLayoutEnabled() {
            return customLayoutEnabled;
        }
    }

    public static class Options {
        public int choicesPlacement = TOP_RIGHT;
    }

    public interface ImageProvider {
        NativeImage getMainImage();
    }
}
