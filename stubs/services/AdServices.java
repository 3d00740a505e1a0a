/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the SDK's shared services.
 */
package services;

import android.content.Context;

import com.google.android.gms.internal.ads.l1_2;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DebugGate debugGate = new DebugGate();
    public final ContextTracker contextTracker = new ContextTracker();
    public final l1_2 runtime = new l1_2();

    /** Whether the debug menu may open. */
    public static class DebugGate {
        public boolean enabled;

        public boolean isAvailable(Context context, String label, String token) {
            return enabled;
        }

        public void reportUnavailable(Context context, String label, String token) {
            util.AdLog.warn("Debug menu is not available for " + label);
        }
    }

    /** The context the SDK was last started with. */
    public static class ContextTracker {
        public Context context;

        public Context getContext() {
            return context;
        }
    }
}
