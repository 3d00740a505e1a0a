/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the layout that holds the attribution view in the overlay.
 */
package ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AttributionLayout extends FrameLayout {
    public AttributionLayout(Context context) {
        super(context);
    }
}
