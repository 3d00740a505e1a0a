/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a mediation adapter of another ad network.
 */
package ads;

import java.util.List;

import com.google.android.gms.internal.ads.l3_2;

import wrapper.RemoteObjectBox;

public class MediationAdapterWrapper {
    public final Adapter delegate;

    public MediationAdapterWrapper(Adapter delegate) {
        this.delegate = delegate;
    }

    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    public interface Adapter {
        boolean isInitialized();

        boolean canInitialize();

        void initialize(RemoteObjectBox<?> context, l3_2 listener, List<String> configs);
    }
}
