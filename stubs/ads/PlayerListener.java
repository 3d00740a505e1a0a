/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: told of a player's events and errors.
 */
package ads;

public interface PlayerListener {
    void onEvent(MediaEvent event);

    void onError(Exception exception);
}
