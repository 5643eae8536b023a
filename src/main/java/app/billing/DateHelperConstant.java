package app.billing;

/**
 * Time zone ids used when dates are read or written in UTC.
 */
public final class DateHelperConstant {
    public static final String UTC_ID = "UTC";
    public static final DateHelperConstant INSTANCE = new DateHelperConstant();

    private DateHelperConstant() {
    }

    /** A time in milliseconds as the id text of a measurement: whole seconds, in decimal. */
    public String secondsToDate(long millis) {
        return String.valueOf(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millis));
    }
}
