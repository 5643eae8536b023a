package app.dashboard.chart;

import app.sync.SyncableModel;

import sleep.DrinkPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Sorts {@link DrinkPlan} measurements by their date in descending order (newest first).
 */
public final class MeasurementComparator<T>
        implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // The arguments are passed as (b, a) to reverse the natural order; swapping them would
        // sort oldest first.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                SyncableModel.DateHelper.secondsToDate((DrinkPlan) b),
                SyncableModel.DateHelper.secondsToDate((DrinkPlan) a)
        );
    }
}
