package app.ui.interaction;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class BooleanToStringHelper {

    private BooleanToStringHelper() {
    }

    public static String finish(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendBoolean(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String build(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }

    public static String appendClosing(StringBuilder sb, Object v1, Object v2) {
        return sb.append(v1).append(v2).toString();
    }
}
