/*
 * Function object that changes the given Calendar in place through BleUtilsKt.startOfDay and
 * returns Unit, which fits the resetFunction parameter of MeasurementChartBuilder.groupByTime.
 */
package app.chart3;

import app.ble2.BleUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class CalendarClearFunction extends Lambda implements Function1 {
    public static final CalendarClearFunction INSTANCE = new CalendarClearFunction();

    public CalendarClearFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "$this$null");
        // Only the passed calendar changes, so callers read the adjusted time from that calendar,
        // not from the return value.
        BleUtilsKt.startOfDay(calendar);
        return Unit.INSTANCE;
    }
}
