package settings3;

/**
 * Order of day, month and year in dates; the code is the server's dateOrder number.
 */
public enum DateOrder {
    LITTLE_ENDIAN(0),
    MIDDLE_ENDIAN(1),
    BIG_ENDIAN(2);

    public static final Companion Companion = new Companion();
    private final int code;

    DateOrder(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
