/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: holds an ad's web view.
 */
package ads;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;
}
