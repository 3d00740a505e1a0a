/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: relays a player's events to its listener.
 */
package ads;

public class PlayerEventRelay {
    /** a PlayerListener */
    public Object listener;
}
