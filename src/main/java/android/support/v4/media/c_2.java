package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class c_2 {

    private c_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }

    public static String a(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
