/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a full-screen ad's overlay and the activity that shows it.
 */
package app.tasks;

import android.app.Activity;

public class AdOverlay {
    public Activity activity;
}
