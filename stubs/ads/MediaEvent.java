/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an event of a media player.
 */
package ads;

public class MediaEvent {
    public final String name;

    public MediaEvent(String name) {
        this.name = name;
    }
}
