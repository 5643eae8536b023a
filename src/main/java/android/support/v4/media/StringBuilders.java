package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concat(String a, Object b) {
        return new StringBuilder(a).append(b);
    }

    public static String finish(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
