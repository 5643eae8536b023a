/*
 * Sorts TemperatureData newest first by passing the second argument's date before the first's to
 * compareValues. Because Kotlin ranks null below any value, entries whose date is null end up
 * last.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;
import app.temperature.TemperatureData;
import app.sync.SyncableModel;

import java.util.Comparator;

public final class MeasurementComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate((TemperatureData) obj2), SyncableModel.DateHelper.secondsToDate((TemperatureData) obj));
    }
}
