/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the state of a mediation adapter and its configurations.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.t0_2;

public class AdapterStatus {
    public final List<t0_2> configs = new ArrayList<>();
}
