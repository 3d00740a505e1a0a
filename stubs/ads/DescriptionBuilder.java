/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: builds "name{value, value}" from its entries.
 */
package ads;

import com.google.android.gms.internal.ads.f5_2;

public class DescriptionBuilder {
    private final String name;
    private final f5_2 head = new f5_2();
    /** The last entry, an f5_2; a new entry is linked after it. */
    public Object tail = head;

    public DescriptionBuilder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (f5_2 entry = head.b; entry != null; entry = entry.b) {
            text.append(separator).append(entry.a);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
