/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: turns a mediation failure into the AdError an adapter
 * callback takes.
 */
package androidx.appcompat.widget;

import com.google.android.gms.ads.AdError;

import errors.FailureInfo;

public final class o_2 {
    private o_2() {}

    public static AdError b(FailureInfo failure) {
        return new AdError(failure.code, failure.message);
    }
}
