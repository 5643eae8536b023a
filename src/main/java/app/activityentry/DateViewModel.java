/*
 * Holds the observable state for the date row of a measurement editor: start and end dates,
 * whether the date is shown, and a dirty flag that setDirty writes. The constructor sets
 * selectedDate to a UTC calendar that CalendarUtil prepares together with a local-time calendar.
 * Both observable dates start empty and both flags start false. The format settings, edit actions
 * and editable flag are stored as given, without null checks.
 */
package app.activityentry;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.billing.CalendarUtil;

import app.model.list.ItemBase;

import app.settings.DateTimeFormatSettings;

import java.util.Calendar;

public final class DateViewModel extends ItemBase {
    public final ObservableField<Calendar> startDate;
    public final ObservableField<Calendar> endDate;
    public final ObservableBoolean showDate;
    public final ObservableBoolean isDirty;
    public final DateTimeFormatSettings measurement;
    public final MeasurementEditViewModel.MeasurementEditActions actions;
    public final Boolean isEditable;
    /**
     * Unlike the observable fields, this is a plain field, so assigning it notifies no bindings.
     */
    public Calendar selectedDate;

    public DateViewModel(DateTimeFormatSettings measurement, MeasurementEditViewModel.MeasurementEditActions actions, Boolean isEditable) {
        super(2131558564, 0, 2, null);
        this.measurement = measurement;
        this.actions = actions;
        this.isEditable = isEditable;

        final Calendar nowInLocalTime = Calendar.getInstance();
        final Calendar utcNow = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", utcNow, nowInLocalTime,
                "nowInLocalTime", utcNow, nowInLocalTime);
        this.selectedDate = utcNow;

        this.startDate = new ObservableField<>();
        this.endDate = new ObservableField<>();

        this.showDate = new ObservableBoolean(false);
        this.isDirty = new ObservableBoolean(false);
    }

    public final void setDirty(boolean value) {
        this.isDirty.set(value);
    }
}
