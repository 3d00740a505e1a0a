/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: how many text views (primary) and web views (secondary) a
 * content fetch saw.
 */
package content;

public class ContentCounts {
    public final int primary;
    public final int secondary;

    public ContentCounts(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
