package text;

/**
 * String helpers for optional values.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Null for a null or empty string, else the string itself.
     */
    public static String emptyToNull(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        return value;
    }
}
