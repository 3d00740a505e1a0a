/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the words of a view's content; b() ends it and sets k, their count.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final int[] limits;
    public final List<String> words = new ArrayList<>();
    public int k;

    /** l is the most words kept; the other limits are only carried. */
    public g_2(int l, int m, int n, int o, int p, int q, int r, int u) {
        limits = new int[] {l, m, n, o, p, q, r, u};
    }

    public void a(String text) {
        for (String word : text.trim().split("\\s+")) {
            if (!word.isEmpty() && words.size() < limits[0]) {
                words.add(word);
            }
        }
    }

    public void b() {
        k = words.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && words.equals(((g_2) other).words);
    }

    @Override
    public int hashCode() {
        return words.hashCode();
    }
}
