package r;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class ObjectStringHelper {

    private ObjectStringHelper() {
    }

    public static String join(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String a(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
