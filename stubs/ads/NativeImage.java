/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an image of a native ad.
 */
package ads;

import android.os.RemoteException;

import wrapper.RemoteObject;

public interface NativeImage {
    RemoteObject getDrawableHandle() throws RemoteException;
}
