/*
 * Comparator for sorting ActivityData by the date secondsToDate gives.
 */
package app.dashboard.chart;

import activity.model.ActivityData;
import app.sync.SyncableModel;
import java.util.Comparator;

public final class MeasurementOrderComparator<T> implements Comparator {
    // Sorts by date, newest first
    @Override
    public final int compare(Object t, Object t2) {
        // t2 is passed first to reverse natural order; elements of any other type fail the cast.
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate((ActivityData) t2), SyncableModel.DateHelper.secondsToDate((ActivityData) t));
    }
}
