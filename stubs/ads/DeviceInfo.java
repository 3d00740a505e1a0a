/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: facts about the device.
 */
package ads;

import android.os.Build;

public final class DeviceInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
