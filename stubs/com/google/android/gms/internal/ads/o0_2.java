/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the owner of an ad's web view (g).
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class o0_2 {
    public WebView g;
}
