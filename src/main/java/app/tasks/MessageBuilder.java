package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder create(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }

    public static StringBuilder begin(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }

    public static StringBuilder build(String prefix, Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
