package time;

/**
 * The wall clock, read through one place: both calls give the current time in milliseconds.
 */
public final class TimeProvider {
    /** Instances serve as the AS98 sync steps' clock handle (BleStepFunction2 case 12, DeviceStreamFactory). */
    public TimeProvider() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
