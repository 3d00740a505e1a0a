/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: told how a future ended.
 */
package ads;

public interface CompletionListener {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
