package io.realm;

/**
 * A helper that the compiler (R8 outlining) made from the repeated step of the data classes'
 * hashCode(); no library stands behind it, in spite of the package.
 */
public final class RealmHelper {

    private RealmHelper() {
    }

    /**
     * One step of a generated hashCode: adds the string's hash to the running hash, then
     * multiplies by the factor (always 31 at the call sites).
     */
    public static int hashCombine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** The same step as {@link #hashCombine}, under the name some callers use. */
    public static int combineHash(String value, int hash, int factor) {
        return hashCombine(value, hash, factor);
    }
}
