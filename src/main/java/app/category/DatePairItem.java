/*
 * Holds a date picker and a time picker, both enabled and set to the moment of construction, plus
 * an all-day flag that the constructor only stores.
 */
package app.category;

import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;
import java.util.Date;

public final class DatePairItem extends ItemBase {
    public final boolean allDay;
    public final DatePickerItem datePicker;
    public final DatePickerItem timePicker;

    public DatePairItem(DateTimeFormatSettings dateTimeFormatSettings, boolean allDay) {
        super(2131558620, 0, 2, null);
        this.allDay = allDay;
        this.datePicker = new DatePickerItem(DatePickerItem.PickerType.DATE, new Date(), dateTimeFormatSettings, true);
        this.timePicker = new DatePickerItem(DatePickerItem.PickerType.TIME, new Date(), dateTimeFormatSettings, true);
    }
}
