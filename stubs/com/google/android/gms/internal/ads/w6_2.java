/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a fixed list with its size (j).
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class w6_2 extends AbstractList<Object> {
    private final Object[] items;
    public final int j;

    public w6_2(Object... items) {
        this.items = items.clone();
        j = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return j;
    }
}
