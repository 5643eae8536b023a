/*
 * Holds the editable state of one alarm for the edit sheet. The unchanged alarm stays in alarm.
 * The edited name, hour and minute live as an immutable AlarmState in alarmState, which
 * NameChangeHandler replaces on name edits and TimeChangeListener replaces on picker changes.
 * Repeat days are kept as one WeekDayItem per WeekDay, each with its own selected flag. save
 * merges the state and the selected days into a copy of the alarm through toAlarm and hands it to
 * the view, and detach closes and releases the view.
 */
package alarm;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import alarm2.Alarm;
import alarm2.WeekDay;

import app.model.list.ItemBase;
import app.resourcemap.WeekdayResources;
import app.settings.DateTimeFormatSettings;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.observable.ObservableUtils.ValueChangeCallback;

public final class AlarmViewModel extends ItemBase {
    public final boolean canSave;
    public final boolean enableDelete;
    public final boolean enableEdit;
    public final boolean showDeleteButton;
    public final boolean showRepeat;
    public final boolean showSaveButton;
    public final ObservableField<AlarmState> alarmState;
    public final Alarm alarm;
    public final ObservableBoolean hasName;
    public final boolean isAmPm;
    public final ObservableString name;
    public final ObservableBoolean showNameError;
    public final TimeChangeListener timeChangeListener;
    public final ObservableArrayList<WeekDayItem> weekDays;
    /**
     * Every WeekDayItem constructor reads this for its label; a null context gives null labels.
     */
    public Context context;
    /**
     * detach sets this to null, after which save no longer reaches saveAlarm.
     */
    public AlarmActions view;
    // When set, the week day toggles refuse to clear the last selected day. Alarms may repeat on no day.
    public boolean keepOneSelected;

    public AlarmViewModel(Context context, AlarmActions view, Alarm alarm, boolean enableDelete, boolean enableEdit, DateTimeFormatSettings settings, boolean canSave, boolean showSaveButton, boolean showDeleteButton, boolean showRepeat) {
        super(R.layout.bottom_sheet_edit_alarm, 0, 2, null);
        // context and alarm must be set before the week day loop below, since each WeekDayItem
        // reads context and the loop reads alarm.alarmWeekDays.
        this.context = context;
        this.view = view;
        this.alarm = alarm;
        this.enableDelete = enableDelete;
        this.enableEdit = enableEdit;
        this.canSave = canSave;
        this.showSaveButton = showSaveButton;
        this.showDeleteButton = showDeleteButton;
        this.showRepeat = showRepeat;
        AlarmState alarmState = new AlarmState(alarm);
        this.showNameError = new ObservableBoolean(false);
        // hasName starts false and only NameChangeHandler updates it, so it follows the name only
        // from the first edit on.
        this.hasName = new ObservableBoolean(false);
        // Any other time format leaves isAmPm false.
        this.isAmPm = settings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM;
        this.alarmState = new ObservableField<>(alarmState);
        ObservableString nameField = new ObservableString(alarmState.name);
        // The callback is attached after the initial value is set, so the alarm's own name does
        // not trigger the handler.
        nameField.addOnPropertyChangedCallback(new ValueChangeCallback(new NameChangeHandler(this)));
        this.name = nameField;
        ObservableArrayList<WeekDayItem> weekDayItems = new ObservableArrayList<>();
        weekDayItems.clear();
        WeekDay[] allWeekDays = WeekDay.values();
        ArrayList<WeekDayItem> items = new ArrayList<>(allWeekDays.length);
        // One selectable item per week day, preselected from the alarm's repeat days
        for (WeekDay weekDay : allWeekDays) {
            items.add(new WeekDayItem(weekDay, new ObservableBoolean(this.alarm.alarmWeekDays.contains(weekDay))));
        }
        weekDayItems.addAll(items);
        this.weekDays = weekDayItems;
        this.timeChangeListener = new TimeChangeListener(this);
    }

    /**
     * close runs before the reference is dropped, so the view is told once; a second detach finds
     * it null and does nothing.
     */
    public final void detach() {
        AlarmActions alarmActions = this.view;
        if (alarmActions != null) {
            alarmActions.close();
        }
        this.view = null;
    }

    /**
     * With canSave false nothing is saved and only showNameError is raised. With a state but no
     * view, for example after detach, the call returns silently. A null state throws
     * IllegalStateException.
     */
    public final void save() {
        if (this.canSave) {
            AlarmState alarmState = this.alarmState.get();
            if (alarmState != null) {
                AlarmActions alarmActions = this.view;
                if (alarmActions != null) {
                    alarmActions.saveAlarm(toAlarm(alarmState));
                    return;
                }
                return;
            }
            throw new IllegalStateException("Cannot save the empty medicine".toString());
        }
        this.showNameError.set(true);
    }

    /**
     * Turns the edited state into an Alarm. It keeps the week days whose selected flag is set, in
     * WeekDay.values() order rather than the order they were toggled, and passes them with the
     * edited name, hour and minute to Alarm.copy$default on the original alarm.
     */
    public final Alarm toAlarm(AlarmState alarmState) {
        Iterable<WeekDayItem> iterable = this.weekDays;
        List<WeekDayItem> selectedItems = new ArrayList<>();
        for (WeekDayItem item : iterable) {
            if (item.selected.get()) {
                selectedItems.add(item);
            }
        }
        // collectionSizeOrDefault returns the list size here, so the capacity is exact; with no
        // day selected the alarm gets an empty list.
        List<WeekDay> selectedDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (WeekDayItem it : selectedItems) {
            selectedDays.add(it.weekDay);
        }
        return Alarm.copy$default(this.alarm, alarmState.name, alarmState.hour, alarmState.minute, false, selectedDays, null, null, 465);
    }

    /**
     * Immutable snapshot of the edited name, hour and minute; every edit replaces it through
     * copy$default instead of changing it.
     */
    public static final class AlarmState {
        public final int hour;
        public final int minute;
        public final String name;

        public AlarmState(String name, int hour, int minute) {
            this.name = name;
            this.hour = hour;
            this.minute = minute;
        }

        public AlarmState(Alarm alarm) {
            this(alarm.name, alarm.hour, alarm.minute);
        }

        @Override
        public String toString() {
            return "AlarmViewModel(name=" + this.name + ", hour=" + this.hour + ", minute=" + this.minute + ')';
        }

        /**
         * hashCode dereferences name, so it needs a non-null name, while equals compares names
         * with areEqual. Name "A", hour 7 and minute 30 give (hashA * 31 + 7) * 31 + 30.
         */
        @Override
        public int hashCode() {
            return (((this.name.hashCode() * 31) + this.hour) * 31) + this.minute;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlarmState)) {
                return false;
            }
            AlarmState alarmState = (AlarmState) other;
            if (!Intrinsics.areEqual(this.name, alarmState.name) || this.hour != alarmState.hour || this.minute != alarmState.minute) {
                return false;
            }
            return true;
        }

        // Bits of mask: 1 keeps the name, 2 keeps the hour, 4 keeps the minute of the given state
        public static AlarmState copy$default(AlarmState alarmState, String newName, int newHour, int newMinute, int mask) {
            // Example: state ("A", 7, 30) with newName "B" and mask 6 gives ("B", 7, 30).
            if ((mask & 1) != 0) {
                newName = alarmState.name;
            }
            if ((mask & 2) != 0) {
                newHour = alarmState.hour;
            }
            if ((mask & 4) != 0) {
                newMinute = alarmState.minute;
            }
            return new AlarmState(newName, newHour, newMinute);
        }
    }

    /**
     * An inner class, so it reads the outer view model's context when building its label; selected
     * is the flag toAlarm filters on.
     */
    public final class WeekDayItem extends ItemBase {
        public final ObservableString label;
        public final ObservableBoolean selected;
        public final WeekDay weekDay;

        public WeekDayItem(WeekDay weekDay, ObservableBoolean selected) {
            super(R.layout.item_week_day, 0, 2, null);
            this.weekDay = weekDay;
            this.selected = selected;
            Context context = AlarmViewModel.this.context;
            this.label = new ObservableString(context != null ? context.getString(WeekdayResources.getWeekdayNameRes(weekDay)) : null);
        }

        public final AlarmViewModel getOwner() {
            return AlarmViewModel.this;
        }
    }
}
