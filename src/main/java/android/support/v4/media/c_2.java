package android.support.v4.media;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class c_2 {

    private c_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }

    public static String a(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
