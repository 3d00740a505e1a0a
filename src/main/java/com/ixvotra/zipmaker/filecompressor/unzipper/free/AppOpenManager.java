/*
 * Registers itself for every activity's lifecycle on construction and starts loading one app-open
 * ad at once. It counts started activities. When the count goes from 0 to 1 and an ad has loaded,
 * it shows the ad on that activity. This happens only when neither isShowingAd nor
 * MyApplication.adShown says a full-screen ad is already up. Later events of the shown ad go to an
 * AppOpenAdCallback given this manager.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.AppOpenAdCallback;

/**
 * Shows an app-open ad, when one has loaded, as the app comes to the front and no other
 * full-screen ad is on screen.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    /** The app's activities now started; the app comes to the front when this leaves 0. */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Until onAdLoaded runs, appOpenAd stays null and a first start shows nothing. No failure
        // callback is set, so a failed load leaves the field unchanged.
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Android starts the next activity before it stops the previous one. Opening a second
        // screen therefore moves the count from 1 to 2 and shows no ad. Returning from the
        // background moves it from 0 to 1 and does.
        if (startedActivities == 1 && appOpenAd != null && !isShowingAd && !MyApplication.adShown) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaches 0 only once every activity of the app is stopped.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
