/*
 * List row model holding one history entry in an observable field, which stays empty until
 * setEntry is first called.
 */
package app.model8;

import androidx.databinding.ObservableField;
import app.bloodpressure4.MeasurementHistoryData;
import app.model.list.ItemBase;

public final class TimeEntryItem extends ItemBase {

    public final ObservableField<MeasurementHistoryData> entry = new ObservableField<>();

    public TimeEntryItem() {
        super(2131558793, 0, 2, null);
    }

    public final void setEntry(
            String time,
            String value,
            int units,
            boolean showAverageLabel) {
        // Each call builds a new object, so set() sees a different value and notifies bound views.
        MeasurementHistoryData data = new MeasurementHistoryData(time, value, units, showAverageLabel);
        entry.set(data);
    }

}
