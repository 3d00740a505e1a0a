package app.ui;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GlobalStateListener implements OnInitializationCompleteListener {
    /**
     * The single shared instance is created once, when the class loads.
     */
    public static final GlobalStateListener INSTANCE;
    
    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        final Boolean adShown = MyApplication.adShown;
    }

    static {
        INSTANCE = new GlobalStateListener();
    }
}
