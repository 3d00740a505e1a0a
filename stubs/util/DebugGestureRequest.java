/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a request to open the debug menu.
 */
package util;

import android.content.Context;

public class DebugGestureRequest {
    public Context context;
    public String label;
    public String token;
}
