package util;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String appendAndClose(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendParts(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) {
        return sb.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendField(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) {
        return sb.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendAll(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) {
        return sb.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String append(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) {
        return sb.append(v1).append(v2).append(v3).append(v4).toString();
    }
}
