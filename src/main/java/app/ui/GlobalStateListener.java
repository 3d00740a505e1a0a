package app.ui;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;

import startup.StartupListener;
import startup.StartupStatus;

public final class GlobalStateListener implements StartupListener {
    /**
     * The single shared instance is created once, when the class loads.
     */
    public static final GlobalStateListener INSTANCE;
    
    @Override
    public final void onEvent(final StartupStatus status) {
        final Boolean adShown = MyApplication.adShown;
    }

    static {
        INSTANCE = new GlobalStateListener();
    }
}
