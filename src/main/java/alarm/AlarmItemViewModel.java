/*
 * Presents one alarm as a list row. alarmField holds the alarm, and name, timeField, weekDaysField
 * and enabledField hold the values the row shows. Putting a new alarm into alarmField pushes its
 * name, formatted time, joined week day names and activation into those fields through
 * AlarmChangeHandler. A change of enabledField goes the other way and is reported, together with
 * the current alarm, to AlarmItemActions.onAlarmEnabled. toTimeData and weekDaysText derive the
 * time and day texts both at construction and on every refresh.
 */
package alarm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import alarm2.Alarm;
import alarm2.WeekDay;

import app.datetime.DateTimeFormatData;
import app.model.list.ItemBase;
import app.resourcemap.WeekdayResources;
import app.settings.DateTimeFormatSettings;
import app.billing.CalendarUtil;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ObservableBindings;
import app.observable.ObservableUtils.ValueChangeCallback;

public final class AlarmItemViewModel extends ItemBase {
    public final boolean isCompact;
    public final boolean isEditable;
    public final boolean showWeekDays;
    /**
     * Not final and may be null; the switch handler then drops the change.
     */
    public AlarmItemActions actions;
    public final ObservableField<Alarm> alarmField;
    public final ObservableBoolean enabledField;
    public final ObservableString name;
    public final ObservableField<DateTimeFormatData> timeField;
    public final Context context;

    public final ObservableString weekDaysField;
    public final DateTimeFormatSettings settings;

    /**
     * context, showWeekDays and settings are assigned first because toTimeData and weekDaysText
     * read them when they are called below to seed the fields.
     */
    public AlarmItemViewModel(Context context, Alarm alarm, boolean showWeekDays, boolean isEditable, boolean isCompact, DateTimeFormatSettings settings, AlarmItemActions actions) {
        super(R.layout.item_alarm, 0, 2, null);
        this.context = context;
        this.showWeekDays = showWeekDays;
        this.isEditable = isEditable;
        this.isCompact = isCompact;
        this.settings = settings;
        this.actions = actions;
        ObservableField<Alarm> observableState = new ObservableField<>(alarm);

        // Refreshes the shown name, time, week days and switch when the alarm changes
        final class AlarmChangeHandler extends Lambda implements Function1 {
            AlarmChangeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Alarm changed = (Alarm) value;
                // A null alarm leaves the shown fields as they were.
                if (changed != null) {
                    AlarmItemViewModel viewModel = AlarmItemViewModel.this;
                    viewModel.name.set(changed.name);
                    viewModel.timeField.set(viewModel.toTimeData(changed));
                    viewModel.weekDaysField.set(viewModel.weekDaysText(changed));
                    // Set through the same observable the switch writes, so a refreshed alarm
                    // whose isActivated differs can also reach EnabledChangeHandler.
                    viewModel.enabledField.set(changed.isActivated);
                }
                return Unit.INSTANCE;
            }
        }

        AlarmChangeHandler valueChange = new AlarmChangeHandler();
        // The callback is attached before name, timeField, weekDaysField and enabledField are
        // assigned, and the handler writes all four, so alarmField must not change until the
        // constructor returns.
        observableState.addOnPropertyChangedCallback(new ValueChangeCallback(valueChange));
        this.alarmField = observableState;
        this.name = new ObservableString(alarm.name);
        this.timeField = new ObservableField<>(toTimeData(alarm));
        this.weekDaysField = new ObservableString(weekDaysText(alarm));
        ObservableBoolean enabled = new ObservableBoolean(alarm.isActivated);

        // Reports switch changes of the current alarm to the actions
        final class EnabledChangeHandler extends Lambda implements Function1 {
            EnabledChangeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Boolean checked = (Boolean) value;
                AlarmItemViewModel viewModel = AlarmItemViewModel.this;
                // Comparing with areEqual against TRUE makes a null value count as unchecked.
                boolean isEnabled = Intrinsics.areEqual(checked, Boolean.TRUE);
                Alarm current = viewModel.alarmField.get();
                // The switch change is reported only when both the current alarm and the actions
                // are present.
                if (current != null) {
                    AlarmItemActions itemActions = viewModel.actions;
                    if (itemActions != null) {
                        itemActions.onAlarmEnabled(current, isEnabled);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        EnabledChangeHandler changeListener = new EnabledChangeHandler();
        ObservableBindings.observe(enabled, changeListener);
        this.enabledField = enabled;
    }

    /**
     * Builds the shown time: a calendar prepared by CalendarUtil.configureCalendars gets the
     * alarm's hour and minute, and its instant in milliseconds is wrapped together with the format
     * settings.
     */
    public final DateTimeFormatData toTimeData(Alarm alarm) {
        DateTimeFormatSettings settings = this.settings;
        Calendar instance = Calendar.getInstance();
        Calendar instance1 = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", instance1, instance, "nowInLocalTime", instance1, instance);
        // Only HOUR_OF_DAY and MINUTE are replaced, and date, seconds and milliseconds stay as the
        // calendar holds them, so an alarm at 7:30 yields 07:30 on that calendar's day.
        instance1.set(Calendar.HOUR_OF_DAY, alarm.hour);
        instance1.set(Calendar.MINUTE, alarm.minute);
        long timeInMillis = instance1.getTimeInMillis();
        return new DateTimeFormatData(settings, timeInMillis);
    }

    /**
     * Returns the alarm's repeat days as localized names joined by ", " in the order of
     * alarmWeekDays, or an empty string when showWeekDays is false.
     */
    public final String weekDaysText(Alarm alarm) {
        // Maps a week day to its localized name
        final class WeekDayNameMapper extends Lambda implements Function1 {
            WeekDayNameMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                WeekDay weekDay = (WeekDay) value;
                String string = AlarmItemViewModel.this.context.getString(WeekdayResources.getWeekdayNameRes(weekDay));
                return string;
            }
        }

        // A limit of -1 means no truncation, so "..." is never appended. An alarm with two repeat
        // days gives "first, second", and one with no days gives an empty string.
        return !this.showWeekDays ? "" : kotlin.collections.CollectionsKt.joinToString(alarm.alarmWeekDays, ", ", "", "", -1, "...", new WeekDayNameMapper());
    }

    /**
     * Callbacks the row uses; this class invokes only onAlarmEnabled.
     */
    public interface AlarmItemActions {
        void onAlarmChanged(Alarm alarm, boolean showWeekDays, boolean isEditable, boolean isCompact, DateTimeFormatSettings settings);

        void onAlarmEnabled(Alarm alarm, boolean enabled);
    }
}
