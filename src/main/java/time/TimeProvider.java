package time;

/**
 * The wall clock, read through one place: both calls give the current time in milliseconds.
 */
public final class TimeProvider {
    private TimeProvider() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
