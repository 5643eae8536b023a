package app.category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model8.DateListItem;
import app.model8.DateSelectionListener;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date-and-time selector of the report screen (item_date_time_selector): the day and the time of
 * the selected report, from report dates grouped by day (day -> times of that day). The day
 * picker is enabled when there is more than one day, the time picker when the selected day holds
 * more than one report; allDay shows the day alone.
 */
public final class DatePairViewModel extends DateListItem {
    public final DateTimeFormatSettings settings;
    public final DateSelectionListener listener;
    public final boolean allDay;
    public Map<Date, List<Date>> dates;
    public DatePickerItem datePicker;
    public DatePickerItem timePicker;

    public DatePairViewModel(DateTimeFormatSettings settings, Map<Date, ? extends List<Date>> dates, DateSelectionListener listener, Date selectedDate, boolean allDay) {
        super(2131558619);
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.listener = listener;
        this.allDay = allDay;
        this.dates = new LinkedHashMap<>(dates);
        this.datePicker = new DatePickerItem(DatePickerItem.PickerType.DATE, selectedDate, settings, this.dates.size() > 1);
        this.timePicker = new DatePickerItem(DatePickerItem.PickerType.TIME, selectedDate, settings, timesOf(selectedDate).size() > 1);
    }

    @Override
    public final DateTimeFormatSettings getUnitType() {
        return this.settings;
    }

    /** New report dates: the selection stays when it is still there, else the latest report. */
    public final void updateDates(Map<Date, ? extends List<Date>> newDates) {
        this.dates = new LinkedHashMap<>(newDates);
        Date selected = this.timePicker.date;
        List<Date> all = new ArrayList<>();
        for (List<Date> times : this.dates.values()) {
            all.addAll(times);
        }
        if (selected == null || !all.contains(selected)) {
            selected = all.isEmpty() ? selected : Collections.max(all);
        }
        this.datePicker.enabled.set(this.dates.size() > 1);
        this.datePicker.setDate(selected);
        this.timePicker.enabled.set(timesOf(selected).size() > 1);
        this.timePicker.setDate(selected);
    }

    /** The report times of the day the date falls on. */
    public final List<Date> timesOf(Date date) {
        if (date != null) {
            for (List<Date> times : this.dates.values()) {
                if (times.contains(date)) {
                    return times;
                }
            }
        }
        return Collections.emptyList();
    }
}
