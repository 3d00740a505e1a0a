/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: hands ad events on to the app.
 */
package ads;

public interface AdEventForwarder {
    void forwardEvent(AdEvent event);
}
