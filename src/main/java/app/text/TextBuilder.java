package app.text;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder startWith(char c) {
        return new StringBuilder().append(c);
    }
}
