package text;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAll(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) {
        return sb.append(v1).append(v2).append(v3).append(v4).toString();
    }
}
