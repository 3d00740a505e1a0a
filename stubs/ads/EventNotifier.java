/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: emits an event to its listeners.
 */
package ads;

public interface EventNotifier {
    void emit(Object event);
}
