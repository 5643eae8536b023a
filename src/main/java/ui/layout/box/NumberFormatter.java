package ui.layout.box;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String appendLast(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String format(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendLong(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String build(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String finishWithNumber(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendInt(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
