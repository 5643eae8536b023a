package dialog;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.model.radio.TimeSetForwarder;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.functions.Function3;

/**
 * Picker dialogs of the device settings screens (auto sleep, auto pulse, movement reminder).
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * A time picker opened at the given value in seconds (hours and minutes of it). The picked
     * picker, hour and minute go to onTimeSet (a TimePickerSecondsAdapter turns them back into
     * seconds). The clock shows AM/PM only when the user's format settings ask for it.
     */
    public static TimePickerDialog createPickerDialog(Context context, int valueInSeconds, int titleResId, Function3 onTimeSet, DateTimeFormatSettings formatSettings) {
        int hours = (int) (TimeUnit.SECONDS.toHours(valueInSeconds) % 24);
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(valueInSeconds) % 60);
        boolean is24HourView = formatSettings == null || formatSettings.timeFormat != DateTimeFormatSettings.TimeFormat.AM_PM;
        // The same picker style as the other time pickers of the app.
        TimePickerDialog dialog = new TimePickerDialog(context, 2131886779, new TimeSetForwarder(onTimeSet), hours, minutes, is24HourView);
        dialog.setTitle(titleResId);
        return dialog;
    }
}
