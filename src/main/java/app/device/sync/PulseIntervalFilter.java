/*
 * Pairwise predicate over two consecutive PulseData records that returns true only when isSameDay
 * reports different days and the second calendar is at least 5000 ms after the first.
 */
package app.device.sync;

import app.settings2.DateTimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PulseIntervalFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PulseIntervalFilter INSTANCE = new PulseIntervalFilter();

    public PulseIntervalFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        SleepActivityRepository.PulseData previousElement = (SleepActivityRepository.PulseData) previous;
        Intrinsics.checkNotNullParameter(previousElement, "previousElement");
        SleepActivityRepository.PulseData nextElement = (SleepActivityRepository.PulseData) current;
        Intrinsics.checkNotNullParameter(nextElement, "currentElement");
        // Both conditions must hold: if isSameDay reports different days but the gap is 3000 ms,
        // the result is false, and so is any pair where the second record is earlier than the
        // first.
        return !DateTimeUtilsKt.isSameDay(previousElement.calendar, nextElement.calendar)
                && nextElement.calendar.getTimeInMillis() - previousElement.calendar.getTimeInMillis() >= 5000L;
    }
}
