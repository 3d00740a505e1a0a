/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: what the ad's attribution badge shows and where.
 */
package ads;

public class AttributionInfo {
    public final String text;
    /** a corner, as NativeViewRenderer.applyPlacement takes it */
    public final int placement;

    public AttributionInfo(String text, int placement) {
        this.text = text;
        this.placement = placement;
    }
}
