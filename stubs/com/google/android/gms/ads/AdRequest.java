/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads, which no registry serves):
 * a request for an ad; this stand-in serves none.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
