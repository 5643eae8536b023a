/*
 * Orders ActivityData elements by the date DateHelper.secondsToDate derives from each, via Kotlin
 * compareValues, which ranks null below any date; other element types fail the cast.
 */
package app.ble.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import activity.model.ActivityData;
import app.sync.SyncableModel.DateHelper;

public final class ActivityComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(DateHelper.secondsToDate((ActivityData) t), DateHelper.secondsToDate((ActivityData) t2));
    }
}
