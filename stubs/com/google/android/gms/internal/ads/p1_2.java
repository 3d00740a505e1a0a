/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a result that is set once, with a value (a) or a failure (c).
 */
package com.google.android.gms.internal.ads;

public class p1_2 {
    public Object value;
    public Throwable failure;

    public void a(Object value) {
        this.value = value;
    }

    public void c(Throwable failure) {
        this.failure = failure;
    }
}
