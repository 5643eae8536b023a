/*
 * Sets a TimePicker's hour or minute through setHour and setMinute on API 23 and later, and
 * through setCurrentHour and setCurrentMinute on earlier releases, where the newer setters are not
 * available.
 */
package app.animation;

import android.os.Build;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerKt {
    public static final void setHourCompat(TimePicker timePicker, int hour) {
        Intrinsics.checkNotNullParameter(timePicker, "<this>");
        if (Build.VERSION.SDK_INT >= 23) {
            timePicker.setHour(hour);
        } else {
            timePicker.setCurrentHour(hour);
        }
    }

    public static final void setMinuteCompat(TimePicker timePicker, int minutes) {
        Intrinsics.checkNotNullParameter(timePicker, "<this>");
        if (Build.VERSION.SDK_INT >= 23) {
            timePicker.setMinute(minutes);
        } else {
            timePicker.setCurrentMinute(minutes);
        }
    }
}
