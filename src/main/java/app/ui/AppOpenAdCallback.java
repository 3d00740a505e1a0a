package app.ui;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.AppOpenManager;

import ads.AdContentCallback;

public class AppOpenAdCallback extends AdContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        manager = appOpenManager;
    }

    @Override
    public void onShown() {
        AppOpenManager.isShowingAd = true;
    }

    /**
     * Drops the used ad and clears the flag, then fetches a fresh ad for the next show.
     */
    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }
}
