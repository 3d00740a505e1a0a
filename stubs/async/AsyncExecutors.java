/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: executors for async results.
 */
package async;

import java.util.concurrent.Executor;

public final class AsyncExecutors {
    /** Runs each task at once, on the calling thread. */
    public static final Executor direct = Runnable::run;

    private AsyncExecutors() {}
}
