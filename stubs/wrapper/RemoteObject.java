/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an object handed across the SDK's process boundary.
 */
package wrapper;

public interface RemoteObject {
}
