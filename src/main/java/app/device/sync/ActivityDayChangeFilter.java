/*
 * Pairwise predicate over two consecutive SleepActivityRepository.ActivityData records that
 * returns true when DateTimeUtilsKt.isSameDay reports their calendars on different days, and false
 * otherwise.
 */
package app.device.sync;

import app.settings2.DateTimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDayChangeFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ActivityDayChangeFilter INSTANCE = new ActivityDayChangeFilter();

    public ActivityDayChangeFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        // A null argument passes the cast but fails the Kotlin parameter check, while an argument
        // of another type fails the cast first.
        SleepActivityRepository.ActivityData currentElement = (SleepActivityRepository.ActivityData) previous;
        Intrinsics.checkNotNullParameter(currentElement, "previousElement");
        SleepActivityRepository.ActivityData nextElement = (SleepActivityRepository.ActivityData) current;
        Intrinsics.checkNotNullParameter(nextElement, "currentElement");
        return !DateTimeUtilsKt.isSameDay(currentElement.calendar, nextElement.calendar);
    }
}
