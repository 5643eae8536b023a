package fu;

/**
 * Text form of a nullable value, as Kotlin's toString() on a nullable gives it: a null value becomes
 * "null".
 */
public final class StringUtils {
    public static String toText(Object value) {
        return String.valueOf(value);
    }
}
