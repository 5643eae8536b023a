package androidx.appcompat.widget;

/**
 * String building helper that the compiler pooled (prefix + int + suffix, left open for more); not a library
 * class. Written from its callers.
 */
public final class c_2 {

    private c_2() {
    }

    public static StringBuilder a(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
