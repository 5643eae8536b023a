package strings;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class IntToStringHelper {

    private IntToStringHelper() {
    }

    public static String build(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
