/*
 * Orders EcgRecord items by the Date that SyncableModel.DateHelper.secondsToDate gives for each,
 * earlier first; Kotlin compareValues puts a null date before any non-null one.
 */
package app.async.callback;

import app.ecg.EcgRecord;

import app.sync.SyncableModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class CardioItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Both arguments must be EcgRecord instances, or the cast throws ClassCastException.
        EcgRecord leftRecord = (EcgRecord) left;
        EcgRecord rightRecord = (EcgRecord) right;
        return kotlin.comparisons.ComparisonsKt.compareValues(SyncableModel.DateHelper.secondsToDate(leftRecord), SyncableModel.DateHelper.secondsToDate(rightRecord));
    }
}
