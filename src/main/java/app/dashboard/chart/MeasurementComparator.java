package app.dashboard.chart;

import app.sync.SyncableModel;

import sleep.DrinkPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Sorts measurements ({@link DrinkPlan} and every other kind) by their date, oldest first.
 */
public final class MeasurementComparator<T>
        implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Oldest first: the details screens take the last item as the latest measurement.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                SyncableModel.DateHelper.secondsToDate((SyncableModel) a),
                SyncableModel.DateHelper.secondsToDate((SyncableModel) b)
        );
    }
}
