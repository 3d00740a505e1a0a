/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the callback a mediation adapter reports to.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public interface AdapterCallback {
    void onError(AdError error) throws RemoteException;
}
