/*
 * Orders measurements in descending order of the value secondsToDate gives, because the two
 * arguments reach compareValues in swapped order.
 */
package app.dashboard.chart;

import app.sync.SyncableModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import quavinex.QuavinexMeasurementData;

public final class ReverseTimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate((QuavinexMeasurementData) b), SyncableModel.DateHelper.secondsToDate((QuavinexMeasurementData) a));
    }
}
