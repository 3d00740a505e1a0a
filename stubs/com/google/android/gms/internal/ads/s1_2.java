/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a video view's listener: keeps the errors it is told.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class s1_2 implements r1_2 {
    public final List<String> errors = new ArrayList<>();

    public void h(String what, String message) {
        errors.add(what + ": " + message);
    }
}
