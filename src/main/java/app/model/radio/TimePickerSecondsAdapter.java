/*
 * Adapts a three-argument time-picker listener taking a view, hours and minutes into a
 * one-argument callback that receives the picked time as a count of seconds.
 */
package app.model.radio;

import android.widget.TimePicker;

import java.util.concurrent.TimeUnit;

public final class TimePickerSecondsAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

    public TimePickerSecondsAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) callback;
    }

    @Override // sw.q_2
    public final Object invoke(Object view, Object hours, Object minutes) {
        TimePicker timePicker = (TimePicker) view;
        int intValue = ((Number) hours).intValue();
        int intValue2 = ((Number) minutes).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timePicker, "view");
        // Example: 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds; the long sum is cast to
        // int before it is boxed for the callback.
        this.callback.invoke(Integer.valueOf((int) (TimeUnit.HOURS.toSeconds((long) (intValue * 1)) + TimeUnit.MINUTES.toSeconds((long) (intValue2 * 1)))));
        return kotlin.Unit.INSTANCE;
    }
}
