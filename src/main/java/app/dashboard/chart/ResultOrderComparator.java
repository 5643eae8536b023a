/*
 * Orders SingleBloodPressureMeasurement objects by the dates DateHelper.secondsToDate gives for
 * each.
 */
package app.dashboard.chart;

import app.sync.SyncableModel.DateHelper;
import bloodpressure2.SingleBloodPressureMeasurement;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ResultOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // compareValues treats a null date as smaller than any non-null one, so those measurements
        // sort first.
        return kotlin.comparisons.ComparisonsKt.compareValues(DateHelper.secondsToDate((SingleBloodPressureMeasurement) obj), DateHelper.secondsToDate((SingleBloodPressureMeasurement) obj2));
    }
}
