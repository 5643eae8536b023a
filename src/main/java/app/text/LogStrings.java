package app.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class LogStrings {

    private LogStrings() {
    }

    public static StringBuilder prefixed(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
