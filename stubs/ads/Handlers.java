/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the handlers an ad's page calls.
 */
package ads;

import android.util.Log;

public final class Handlers {
    /** Logs the result an ad's page sends. */
    public static final JsBridge.Handler resultHandler = message -> Log.d("Ads", "result: " + message);

    private Handlers() {}
}
