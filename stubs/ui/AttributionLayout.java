/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the layout that holds the attribution view in the overlay,
 * a RelativeLayout so that the view keeps its placement rules.
 */
package ui;

import android.content.Context;
import android.widget.RelativeLayout;

public class AttributionLayout extends RelativeLayout {
    public AttributionLayout(Context context) {
        super(context);
    }
}
