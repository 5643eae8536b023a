/*
 * Orders EcgRecord objects by the time DateHelper.secondsToDate gives them. Arguments of any other
 * type fail the casts with ClassCastException.
 */
package app.presenter.callbacks;

import app.ecg.EcgRecord;
import app.sync.SyncableModel.DateHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Sorts records by date, latest first.
public final class ReportDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        EcgRecord ecgRecord = (EcgRecord) second;
        // If first's time is 100 and second's is 200, compareValues(200, 100) is positive, so
        // first sorts after second.
        return kotlin.comparisons.ComparisonsKt.compareValues(DateHelper.secondsToDate(ecgRecord).getTime(), DateHelper.secondsToDate((EcgRecord) first).getTime());
    }
}
