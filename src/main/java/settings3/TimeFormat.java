package settings3;

/**
 * Clock format; the code is the server's timeFormat number.
 */
public enum TimeFormat {
    TWENTY_FOUR_HOURS(0),
    TWELVE_HOURS(1);

    public static final Companion Companion = new Companion();
    private final int code;

    TimeFormat(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
