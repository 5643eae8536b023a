package androidx.appcompat.widget;

/**
 * String concatenation helper that the compiler pooled (prefix + int); not a library class.
 * Written from its callers.
 */
public final class b_2 {

    private b_2() {
    }

    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
