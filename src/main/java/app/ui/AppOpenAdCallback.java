/*
 * Tracks whether an app-open ad is on screen through the static AppOpenManager.isShowingAd flag.
 * Showing the ad sets the flag; dismissing it clears the manager's appOpenAd reference and the
 * flag, then calls fetchAd to request the next ad.
 */
package app.ui;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        manager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }
}
