/*
 * Row holding a list of MeasurementSummaryItem children that updateDataItems keeps in step with a
 * list of string pairs and goal data.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

import app.mapper.GlUtil;
import app.model.list.ItemBase;
import bloodpressure.BloodPressureGoalAreaData;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HealthDataListItem extends ItemBase {
    public final Function0<Unit> onClick;

    public HealthDataListItem(Function0<Unit> onClick) {
        super(2131558443, 0, 2, null);
        this.onClick = onClick;
        this.items = new ObservableArrayList<>();
    }

    /**
     * Updates in place only when the list is non-empty and the sizes match. In that case only the
     * third value of each triple is written and its property change fired, while the two strings
     * keep their old values. Otherwise every child is rebuilt, so an empty events list clears the
     * items.
     */
    public final void updateDataItems(List<Triple<String, String, BloodPressureGoalAreaData>> events) {
        if (!this.items.isEmpty() && this.items.size() == events.size()) {
            int range = 0;
            for (Object item : events) {
                int index = range++;
                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Triple event = (Triple) item;
                // Assumes every child is a MeasurementSummaryItem, which holds for lists built by
                // the else branch.
                MeasurementSummaryItem summaryItem = (MeasurementSummaryItem) this.items.get(index);
                BloodPressureGoalAreaData data = (BloodPressureGoalAreaData) event.getThird();
                summaryItem.data = data;
                summaryItem.notifyPropertyChanged(9);
            }
        } else {
            ArrayList<MeasurementSummaryItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (Triple<String, String, BloodPressureGoalAreaData> it : events) {
                MeasurementSummaryItem item = new MeasurementSummaryItem(it.getFirst(), it.getSecond(), it.getThird());
                newItems.add(item);
            }
            GlUtil.replaceAll(this.items, newItems);
        }
    }

    public final ObservableArrayList items;
}
