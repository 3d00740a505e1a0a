/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the attribution badge of a native ad.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AttributionInfo;

public class j0_2 extends TextView {
    public j0_2(Context context, AttributionInfo info, RelativeLayout.LayoutParams params) {
        super(context);
        setText(info.text);
        setLayoutParams(params);
    }
}
