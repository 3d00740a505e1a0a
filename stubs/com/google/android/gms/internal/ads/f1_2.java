/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a report (a) that screenshots are added to under its lock (h).
 */
package com.google.android.gms.internal.ads;

import ads.MessageBuilder;
import ads.ReportMessage;

public class f1_2 {
    public final Object h = new Object();
    public final MessageBuilder a = new MessageBuilder(new ReportMessage());
}
