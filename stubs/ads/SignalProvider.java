/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: gives the signals of a request.
 */
package ads;

public class SignalProvider {
}
