/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: opens the debug menu for a request.
 */
package util;

public class DebugGestureTask implements Runnable {
    public final DebugGestureRequest request;
    public final int mode;

    public DebugGestureTask(DebugGestureRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        AdLog.debug("Debug menu " + mode + " for " + request.label);
    }
}
