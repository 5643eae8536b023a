/*
 * One date or time picker row with its current date, its format settings and an observable enabled
 * flag. setDate replaces the date and raises a property-change notification so that bound views
 * can refresh; DateFilterItem calls it when its selection changes.
 */
package app.category;

import androidx.databinding.ObservableBoolean;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;
import java.util.Date;

public final class DatePickerItem extends ItemBase {
    public final ObservableBoolean enabled;
    public Date date;
    public final DateTimeFormatSettings settings;
    public final PickerType type;

    public enum PickerType {
        DATE,
        TIME
    }

    public DatePickerItem(PickerType type, Date date, DateTimeFormatSettings settings, boolean isEnabled) {
        super(2131558778, 0, 2, null);
        this.type = type;
        this.date = date;
        this.settings = settings;
        this.enabled = new ObservableBoolean(isEnabled);
    }

    public final void setDate(Date date) {
        this.date = date;
        notifyPropertyChanged(10);
    }
}
