package defaults;

import java.util.Map;

/**
 * What the compiler made of Kotlin's inline {@code map.getOrPut(key) { value }} where the result is
 * not used: the value is stored only when the key has none (no entry, or a null entry).
 */
public final class MapDefaults {
    private MapDefaults() {
    }

    public static <K, V> void putDefault(Map<K, V> map, K key, V value) {
        if (map.get(key) == null) {
            map.put(key, value);
        }
    }
}
