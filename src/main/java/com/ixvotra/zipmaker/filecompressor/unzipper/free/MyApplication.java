package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.app.Application;

public class MyApplication extends Application {

    /** Whether a full-screen ad is on screen. */
    public static Boolean adShown = false;
}
