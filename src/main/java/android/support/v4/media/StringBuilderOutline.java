package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringBuilderOutline {

    private StringBuilderOutline() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
