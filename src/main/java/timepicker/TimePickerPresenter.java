/*
 * Keeps one list item's time in two forms: total seconds in the observable picker, and an
 * hour/minute pair of picker positions in selectedTime. selectHoursMinutes turns positions into
 * seconds by parsing label strings. setDurationSeconds, also reached through setGoal, derives the
 * position pair back from seconds. The starting picker value of 28800 seconds is 8 hours.
 */
package timepicker;

import androidx.databinding.ObservableInt;

import app.mapper.AppUtils;

import app.model.list.ItemBase;

import app.ui.bloodpressure.PickerConfiguration;

import com.obbetia.healthmanager.R;

import kotlin.Pair;

import java.util.ArrayList;

public final class TimePickerPresenter extends ItemBase {
    public Pair<Integer, Integer> selectedTime = new Pair<>(7, 0);
    public final TimePickerActions actions;
    public final ObservableInt picker = new ObservableInt(28800);
    public final ContextTimeFormatter formatter = ContextTimeFormatter.instance;

    public final boolean use24Hour;

    public interface TimePickerActions {
        void onTimeSelected(PickerConfiguration configuration, int hours, int minutes);
        void onPositionChanged(int position);
    }

    public TimePickerPresenter(TimePickerActions actions, boolean use24Hour) {
        super(R.layout.item_goal_selection_sleep_content, 0, 2, null);
        this.actions = actions;
        this.use24Hour = use24Hour;
    }

    public final void selectHoursMinutes(int hours, int minutes) {
        this.selectedTime = new Pair<>(hours, minutes);
        ArrayList monthNumbers = (ArrayList) AppUtils.getMonthNumbers();
        // The hour index picks a string from getMonthNumbers and the minute index picks one from
        // getScaleLabels. Each string is parsed as a number. A non-numeric label throws
        // NumberFormatException, and an index past the end throws IndexOutOfBoundsException.
        int hoursSeconds = Integer.parseInt((String) monthNumbers.get(hours));
        // setDurationSeconds replaces the pair stored above with one derived from the computed
        // seconds.
        setDurationSeconds((Integer.parseInt((String) ((ArrayList) AppUtils.getScaleLabels()).get(minutes)) * 60) + (hoursSeconds * 3600));
    }
    public final void setDurationSeconds(int seconds) {
        int hours = seconds / 3600;
        // Example: 30600 seconds gives 8 hours and 30 minutes, stored as positions (7, 3). Any
        // leftover seconds under a minute are dropped.
        int minutes = (seconds - (hours * 3600)) / 60;
        Pair<Integer, Integer> timeValues = new Pair<>(hours, minutes);
        int hourValue = ((Number) timeValues.getFirst()).intValue();
        int minuteValue = ((Number) timeValues.getSecond()).intValue();
        // Store the picker positions: hours shifted by one, minutes in steps of ten
        selectedTime = new Pair<>(hourValue - 1, (int) (minuteValue / 10.0f));
        this.picker.set(seconds);
    }

    public final void setGoal(int seconds) {
        setDurationSeconds(seconds);
    }
}
