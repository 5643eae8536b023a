package settings3;

/**
 * Separator between the parts of a date; the code is the server's dateSeparator number.
 */
public enum DateSeparator {
    STROKE(0),
    DOT(1),
    HYPHEN(2),
    SPACE(3);

    public static final Companion Companion = new Companion();
    private final int code;

    DateSeparator(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
