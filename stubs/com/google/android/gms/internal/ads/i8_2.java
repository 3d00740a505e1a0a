/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: helpers for futures.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.ImmediateFuture;

public final class i8_2 {
    private i8_2() {}

    /** A future that holds the value already. */
    public static ImmediateFuture c(Object value) {
        return new ImmediateFuture(value);
    }

    /** Waits for the future, through interrupts, and gives its value. */
    public static Object q(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
