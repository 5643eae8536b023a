package text;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }
}
