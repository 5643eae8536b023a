/*
 * Comparator for sorting GlucoseMeasurementData by the date secondsToDate gives.
 */
package app.dashboard.chart;

import app.glucose3.GlucoseMeasurementData;
import app.sync.SyncableModel;
import java.util.Comparator;

public final class RecordOrderComparator<T> implements Comparator {
    // Sorts by date, oldest first
    @Override
    public final int compare(Object t, Object t2) {
        // Arguments in natural order give ascending dates; elements of any other type fail the
        // cast.
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate((GlucoseMeasurementData) t), SyncableModel.DateHelper.secondsToDate((GlucoseMeasurementData) t2));
    }
}
