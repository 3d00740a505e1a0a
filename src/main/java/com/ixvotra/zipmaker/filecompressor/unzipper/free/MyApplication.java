/*
 * Starts the Mobile Ads SDK and creates one AppOpenManager per process. adShown is process-wide
 * state that the ad code reads and clears.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ui.GlobalStateListener;

public class MyApplication extends Application {

    /** Whether a full-screen ad is on screen. */
    public static Boolean adShown = false;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, GlobalStateListener.INSTANCE);
        appOpenManager = new AppOpenManager(this);
    }
}
