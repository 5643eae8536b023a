/*
 * Orders SyncManager.SleepWindow elements ascending by endTimestamp as longs; start time and stage
 * are ignored, so two windows with equal ends compare as 0.
 */
package app.ble.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SleepWindowComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Intrinsics.compare(((SyncManager.SleepWindow) t).endTimestamp, ((SyncManager.SleepWindow) t2).endTimestamp);
    }
}
