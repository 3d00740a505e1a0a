/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: wraps an object as a RemoteObject and unwraps it.
 */
package wrapper;

public final class RemoteObjectBox<T> implements RemoteObject {
    private final T value;

    public RemoteObjectBox(T value) {
        this.value = value;
    }

    /** The boxed object, or null for a handle that is no box. */
    public static Object unwrap(RemoteObject handle) {
        return handle instanceof RemoteObjectBox ? ((RemoteObjectBox<?>) handle).value : null;
    }
}
