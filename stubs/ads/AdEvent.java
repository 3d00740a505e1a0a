/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an event of an ad's life.
 */
package ads;

public class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
