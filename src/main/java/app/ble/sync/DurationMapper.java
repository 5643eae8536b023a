/*
 * Collapses a run of SleepWindow values, whose timestamps are milliseconds, into one
 * DrinkPlanEntry that is stamped with the run's end in seconds.
 */
package app.ble.sync;

import sleep.DrinkPlanEntry;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class DurationMapper extends Lambda implements Function1 {
    public static final DurationMapper INSTANCE = new DurationMapper();

    public DurationMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Iterable windows = (Iterable) it;
        Intrinsics.checkNotNullParameter(windows, "it");

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The first and last calls throw NoSuchElementException on an empty iterable; toSeconds
        // truncates, so 1,999 ms gives 1.
        long startTimestamp = timeUnit.toSeconds(((SyncManager.SleepWindow) CollectionsKt.first(windows)).startTimestamp);
        long end = timeUnit.toSeconds(((SyncManager.SleepWindow) CollectionsKt.last(windows)).endTimestamp);

        // Worked example: a first start of 1,000,000 ms and a last end of 1,600,000 ms give
        // DrinkPlanEntry(1600, 600, level). Only the first window's level is kept, so a run should
        // share one level.
        return new DrinkPlanEntry(end, (int) (end - startTimestamp), ((SyncManager.SleepWindow) CollectionsKt.first(windows)).sleepLevel);
    }
}
