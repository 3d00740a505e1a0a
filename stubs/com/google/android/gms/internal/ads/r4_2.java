/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a queue of signal queries (a).
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

import ads.ImmediateFuture;

public class r4_2 {
    public final Deque<ImmediateFuture> a = new ArrayDeque<>();
}
