/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * a banner; it stays empty, since no ad is served.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts repeated calls, unlike the SDK, which throws once the unit id is set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Shows nothing: no ad is served. */
    public void loadAd(AdRequest request) {}
}
