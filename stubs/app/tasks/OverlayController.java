/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: drives the overlay an ad is shown in.
 */
package app.tasks;

public class OverlayController {
    /** The overlay, an AdOverlay. */
    public Object overlay;
}
