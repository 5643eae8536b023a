package app.tasks;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder startingWith(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder of(char c) {
        return new StringBuilder().append(c);
    }
}
