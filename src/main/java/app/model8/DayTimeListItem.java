/*
 * Recycler item showing a list of day-interval target values with one shared unit label. The
 * constructor turns each DayTimeModel into a DayTimeValueItem, keeping the input order, and loads
 * them into an observable row list for the nested list to bind. DayTimeModel is a value class
 * whose equals and hashCode cover both of its fields.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;

public final class DayTimeListItem extends MVPRecyclerItem {
    public final String units;
    public final ObservableArrayList<MVPRecyclerItem> rows;

    public DayTimeListItem(
            ArrayList<DayTimeListItem.DayTimeModel> dayTimeItems,
            String units) {
        this.units = units;
        ObservableArrayList<MVPRecyclerItem> rows = new ObservableArrayList<>();
        // Presized to the input count. collectionSizeOrDefault falls back to 10 only for an
        // Iterable of unknown size, and an ArrayList's size is always known.
        ArrayList<DayTimeValueItem> valueItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dayTimeItems, 10));
        for (DayTimeListItem.DayTimeModel model : dayTimeItems) {
            valueItems.add(new DayTimeValueItem(model, this.units));
        }

        // Adding the rows in one call gives observers of the list a single insert notice for the
        // whole batch instead of one per row.
        rows.addAll(valueItems);
        this.rows = rows;
    }

    @Override
    public final int getLayoutId() {
        return 2131558830;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    public static final class DayTimeModel {

        /**
         * The two strings of the interval. hashCode calls into this field directly, so it must not
         * be null.
         */
        public final Pair<String, String> dayInterval;

        /**
         * Null means no target, and the value row then shows no text.
         */
        public final Float targetValue;

        @Override
        public final String toString() {
            return "DayTimeModel(dayInterval=" + dayInterval + ", targetValue=" + targetValue + ')';
        }

        public DayTimeModel(
                Pair<String, String> dayInterval,
                Float targetValue) {
            this.dayInterval = dayInterval;
            this.targetValue = targetValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DayTimeModel)) {
                return false;
            } else {
                DayTimeModel model = (DayTimeModel) other;
                if (!Intrinsics.areEqual(dayInterval, model.dayInterval)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(targetValue, model.targetValue);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the usual multiplier 31. A null target adds 0, so interval
            // hash h gives h * 31.
            return dayInterval.hashCode() * 31 + (targetValue == null ? 0 : targetValue.hashCode());
        }

    }

}
