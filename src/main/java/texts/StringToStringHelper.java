package texts;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringToStringHelper {

    private StringToStringHelper() {
    }

    public static String build(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
