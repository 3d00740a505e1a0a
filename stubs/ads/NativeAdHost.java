/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the app's view that shows a native ad and its named asset views.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import wrapper.RemoteObject;

public interface NativeAdHost {
    View findAssetView(String assetName);

    View getContainerView();

    FrameLayout getOverlayContainer();

    String getAttributionKey();

    void registerView(String assetName, View view, boolean clickable);

    RemoteObject getScaleTypeHandle();
}
