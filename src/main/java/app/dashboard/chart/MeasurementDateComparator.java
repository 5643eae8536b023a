/*
 * Compares two weight measurements by their model dates with the arguments swapped;
 * ChartItemFactory sorts the weight chart list with it.
 */
package app.dashboard.chart;

import app.sync.SyncableModel;
import app.weight.WeightMeasurement;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Orders weight measurements newest first.
public final class MeasurementDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Any non-WeightMeasurement item throws ClassCastException; compareValues ranks a null
        // date lowest, so null dates sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.ModelDateExtensionsKt.asDate((WeightMeasurement) second), SyncableModel.ModelDateExtensionsKt.asDate((WeightMeasurement) first));
    }
}
