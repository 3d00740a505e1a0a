/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: measures whether an ad is in view and sends the state to its page.
 */
package ads;

public class ActiveViewTracker {
    public JsBridge bridge;
}
