/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: takes a video's events.
 */
package ads;

import java.util.Map;

public interface VideoEventSink {
    void dispatchEvent(String name, Map<Object, Object> params);
}
