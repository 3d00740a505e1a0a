/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: told of a message from an ad's page.
 */
package ads;

public interface MessageListener {
    void onMessage(String message);
}
