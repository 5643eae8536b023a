package settings3;

/**
 * First day of the week; the code is the server's startOfTheWeek number.
 */
public enum FirstDayOfWeek {
    SUNDAY(0),
    MONDAY(1);

    public static final Companion Companion = new Companion();
    private final int code;

    FirstDayOfWeek(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
