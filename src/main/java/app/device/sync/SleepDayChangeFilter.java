/*
 * Pairwise predicate over two consecutive SleepData records that returns true exactly when
 * DateTimeUtilsKt.isSameDay reports their calendars on different days.
 */
package app.device.sync;

import app.settings2.DateTimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SleepDayChangeFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final SleepDayChangeFilter INSTANCE = new SleepDayChangeFilter();

    public SleepDayChangeFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        // A null argument fails the Kotlin parameter check, while an argument that is not
        // SleepData fails the cast first.
        SleepActivityRepository.SleepData previousElement = (SleepActivityRepository.SleepData) previous;
        Intrinsics.checkNotNullParameter(previousElement, "previousElement");
        SleepActivityRepository.SleepData nextElement = (SleepActivityRepository.SleepData) current;
        Intrinsics.checkNotNullParameter(nextElement, "currentElement");
        return !DateTimeUtilsKt.isSameDay(previousElement.calendar, nextElement.calendar);
    }

}
