/*
 * Orders SyncableModel items by ascending timestamp in epoch milliseconds; elements of any other
 * type fail the cast.
 */
package app.export;

import app.sync.SyncableModel;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Intrinsics.compare(((SyncableModel)a).getTimestamp().getTime(), ((SyncableModel)b).getTimestamp().getTime());
    }
}
