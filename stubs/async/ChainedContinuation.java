/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a continuation whose own result is the result of the
 * AsyncResult it returns.
 */
package async;

public class ChainedContinuation implements AsyncResult.SuccessListener, AsyncResult.FailureListener,
        AsyncResult.CanceledListener {
    public final Continuation continuation;
    public final AsyncResultImpl result = new AsyncResultImpl();

    public ChainedContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }

    /** Work that runs when an earlier result is in, and returns the next AsyncResult. */
    public interface Continuation {
        Object then(AsyncResult previous) throws Exception;
    }
}
