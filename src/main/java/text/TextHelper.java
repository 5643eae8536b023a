package text;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static StringBuilder newBuilder(char c) {
        return new StringBuilder().append(c);
    }
}
