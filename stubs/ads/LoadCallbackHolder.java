/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: holds the loader whose callback a loaded ad goes to.
 */
package ads;

public class LoadCallbackHolder {
    /** an AdLoaderImpl */
    public Object loader;
}
