package app.billing;

/**
 * Time zone ids used when dates are read or written in UTC.
 */
public final class DateHelperConstant {
    public static final String UTC_ID = "UTC";

    private DateHelperConstant() {
    }
}
