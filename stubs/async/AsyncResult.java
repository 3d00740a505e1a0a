/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the result of asynchronous work, with listeners for its end.
 */
package async;

import java.util.concurrent.Executor;

public interface AsyncResult {
    AsyncResult addSuccessListener(Executor executor, SuccessListener listener);

    AsyncResult addFailureListener(Executor executor, FailureListener listener);

    AsyncResult addCanceledListener(Executor executor, CanceledListener listener);

    interface SuccessListener {
        void onSuccess(Object result);
    }

    interface FailureListener {
        void onFailure(Exception exception);
    }

    interface CanceledListener {
        void onCanceled();
    }
}
