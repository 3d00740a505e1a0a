/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the current value of each flag.
 */
package ads;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values values = new Values();

    public static final class Values {
        private final Map<Flag<?>, Object> set = new HashMap<>();

        /** The flag's value with its type: the value set, else its default. */
        @SuppressWarnings("unchecked")
        public synchronized <T> T get(Flag<T> flag) {
            return set.containsKey(flag) ? (T) set.get(flag) : flag.defaultValue;
        }

        public synchronized <T> void set(Flag<T> flag, T value) {
            set.put(flag, value);
        }
    }
}
