/*
 * Comparator that orders weight measurements by the date SyncableModel.DateHelper.secondsToDate
 * derives from each one.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import app.weight.WeightMeasurement;

import app.sync.SyncableModel;

import java.util.Comparator;

// Compares measurements by their date
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to WeightMeasurement, so any other element type throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate((WeightMeasurement) first), SyncableModel.DateHelper.secondsToDate((WeightMeasurement) second));
    }
}
