package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value);
    }

    public static String finish(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
