/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a future that can tell its failure without blocking.
 */
package ads;

import java.util.concurrent.Future;

public interface FailableFuture<V> extends Future<V> {
    /** The failure, when the future has already failed; else null. */
    Throwable tryGetFailure();
}
