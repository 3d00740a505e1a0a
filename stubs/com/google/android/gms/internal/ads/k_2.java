/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: fetches a view's text content for an ad's signals.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import content.ContentCounts;

public class k_2 {
    /** limits handed to each content signal */
    public int l, m, n, o, p, q, r, u;
    /** the tag a fetched view is marked with */
    public String s;
    /** the signals fetched so far */
    public final h_2 j = new h_2();

    /** Adds the texts under view to signal; counts the text views and the web views. */
    public ContentCounts a(View view, g_2 signal) {
        if (view instanceof WebView) {
            return new ContentCounts(0, 1);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                return new ContentCounts(0, 0);
            }
            signal.a(text.toString());
            return new ContentCounts(1, 0);
        }
        int primary = 0;
        int secondary = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ContentCounts counts = a(group.getChildAt(i), signal);
                primary += counts.primary;
                secondary += counts.secondary;
            }
        }
        return new ContentCounts(primary, secondary);
    }
}
