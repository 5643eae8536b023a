package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String prefix, Object value) {
        return new StringBuilder(prefix).append(value);
    }
}
