/*
 * Adapts the Android time picker listener to a three-argument function, forwarding the picker,
 * hour of day and minute unchanged on each time set.
 */
package app.model.radio;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function3;

public final class TimeSetForwarder implements TimePickerDialog.OnTimeSetListener {
    /**
     * Called on every time set without a null check.
     */
    public final Function3 callback;

    public TimeSetForwarder(Function3 timeSetCallback) {
        this.callback = timeSetCallback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Function3 timeSetCallback = this.callback;
        timeSetCallback.invoke(timePicker, hourOfDay, minute);
    }
}
