/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: tells a renderer which container its video is in.
 */
package render;

import android.view.ViewGroup;

import ads.NativeViewRenderer;

public class VideoViewUpdater implements Runnable {
    public final NativeViewRenderer renderer;
    public final ViewGroup container;

    public VideoViewUpdater(NativeViewRenderer renderer, ViewGroup container) {
        this.renderer = renderer;
        this.container = container;
    }

    @Override
    public void run() {
        renderer.videoContainer = container;
    }
}
