package r;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class ObjectStringHelper {

    private ObjectStringHelper() {
    }

    public static String join(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String a(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
