/*
 * Provides one shared listener for the mobile ads SDK's initialization-complete callback; it does
 * nothing with the status it receives.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GlobalStateListener implements OnInitializationCompleteListener {
    public static final GlobalStateListener INSTANCE;
    
    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }

    static {
        INSTANCE = new GlobalStateListener();
    }
}
