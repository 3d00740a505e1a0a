/*
 * Takes the ad SDK's initialization-complete callback for a home fragment. The callback body is
 * empty, so completion changes nothing here, and the held fragment is never read.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home.HomeFragment;

/**
 * Told when the ad SDK has started for the home screen; nothing more is to be done then.
 */
public class HomeAdInitListener implements OnInitializationCompleteListener {
    public final HomeFragment fragment;

    public HomeAdInitListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
