/*
 * Builds a banner AdView for the home fragment's ad container, puts it there as the only child and
 * starts its load. It also keeps the request on the fragment. run() touches views, so it must run
 * on the UI thread.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home.HomeFragment;

/**
 * Puts a banner into the home screen's ad container and loads it.
 */
public class AdContainerRunnable implements Runnable {
    public final HomeFragment fragment;

    public AdContainerRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.adViewContainer.getContext();
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        // Clearing first means a second run() replaces the old banner instead of stacking a new
        // one under it.
        fragment.adViewContainer.removeAllViews();
        fragment.adViewContainer.addView(adView);
        // The same request object is stored on fragment.adRequest and passed to loadAd.
        fragment.adRequest = new AdRequest.Builder().build();
        adView.loadAd(fragment.adRequest);
    }
}
