/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an AsyncResult that keeps the result or exception it is
 * given and tells its listeners.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncResultImpl implements AsyncResult {
    public Object result;
    public Exception exception;
    public boolean complete;
    public boolean canceled;
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Result is already complete");
            }
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            complete = true;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private AsyncResult listen(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    @Override
    public AsyncResult addSuccessListener(Executor executor, SuccessListener listener) {
        return listen(executor, () -> {
            if (!canceled && exception == null) listener.onSuccess(result);
        });
    }

    @Override
    public AsyncResult addFailureListener(Executor executor, FailureListener listener) {
        return listen(executor, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    @Override
    public AsyncResult addCanceledListener(Executor executor, CanceledListener listener) {
        return listen(executor, () -> {
            if (canceled) listener.onCanceled();
        });
    }
}
