/*
 * Date selector backed by a fixed list of dates. An observable field holds the selected date, and
 * a picker lists the entries that createDateItems builds from the dates. Choosing a picker
 * position writes that date into the field and reports it to the selection listener. Changes to
 * the field are copied into the embedded DatePickerItem through a property-change callback.
 */
package app.category;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import app.observable.ObservableUtils;
import app.model8.DateListItem;
import app.model8.DateSelectionListener;
import app.model8.PickerItem;
import app.settings.DateTimeFormatSettings;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFilterItem extends DateListItem {
    /**
     * Filled by initPicker; the PickerItem holds this same list as its items.
     */
    public ObservableArrayList observableDates;
    public List<? extends Date> dates;
    public final DateSelectionListener listener;
    public DatePickerItem datePicker;
    public final DateTimeFormatSettings settings;
    public TimeChangeListener timeListener;
    public PickerItem picker;
    public ObservableField<Date> dateField;

    /**
     * Null values are skipped, so clearing the field leaves the picker's last date in place.
     */
    private final class DateChangeListener extends Lambda implements Function1 {
        DateChangeListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            Date newDate = (Date) value;
            if (newDate != null) {
                DateFilterItem.this.datePicker.setDate(newDate);
            }
            return Unit.INSTANCE;
        }
    }

    private final class TimeChangeListener extends Lambda implements Function1 {
        TimeChangeListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            // The picked position is used as an index into dates and must lie within that list.
            int selected = ((Number) value).intValue();
            // When the date differs from the current one, setting the field runs the registered
            // callback, which moves datePicker to the same date.
            DateFilterItem.this.dateField.set(dates.get(selected));
            DateFilterItem.this.listener.onDateSelected(DateFilterItem.this.dates.get(selected));
            return Unit.INSTANCE;
        }
    }

    public DateFilterItem(DateTimeFormatSettings dateTimeFormatSettings, List<? extends Date> dateItems, DateSelectionListener dateSelectionListener) {
        super(2131558618);
        this.settings = dateTimeFormatSettings;
        this.dates = dateItems;
        this.listener = dateSelectionListener;
        this.observableDates = new ObservableArrayList();
        // dates must not be empty, because the initial selection reads its last element.
        List<? extends Date> dateList = this.dates;
        // Starts with the last date of the list selected
        ObservableField<Date> dateField = new ObservableField<>(dateList.get(dateList.size() - 1));
        DateChangeListener activity = new DateChangeListener();
        // The callback is registered before the field is stored, so every later set from the
        // picker also reaches datePicker.
        dateField.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(activity));
        this.dateField = dateField;
        Date initialDate = dateField.get();
        // Falls back to the current time when the last element of the list is null.
        if (initialDate == null) {
            initialDate = new Date();
        }
        this.datePicker = new DatePickerItem(DatePickerItem.PickerType.DATE, initialDate, dateTimeFormatSettings, true);
        // initPicker reads dates and observableDates, so it runs after both are set.
        initPicker();
    }

    @Override
    public final DateTimeFormatSettings getUnitType() {
        return this.settings;
    }

    public final void initPicker() {
        List pickerItems = createDateItems(DatePickerItem.PickerType.DATE, this.dates, null);
        replaceAll(this.observableDates, pickerItems);
        // Each call to initPicker builds a new listener and a new PickerItem over the same
        // observable list.
        TimeChangeListener listener = new TimeChangeListener();
        this.timeListener = listener;
        ObservableArrayList items = this.observableDates;
        PickerItem pickerItem = new PickerItem();
        pickerItem.positionCallback = listener;
        pickerItem.items = items;
        this.picker = pickerItem;
    }
}
