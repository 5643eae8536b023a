package app.ble.sync;

import app.model.QuameTorEntry;
import ex.f0_2;
import hw.s_2;
import java.util.concurrent.TimeUnit;
import sw.l_2;
import tw.j_2;

public final class DurationMapper extends j_2 implements l_2 {
    public static final DurationMapper INSTANCE = new DurationMapper();

    public DurationMapper() {
        super(1);
    }

    @Override
    public final Object h(Object it) {
        Iterable it2 = (Iterable) it;
        f0_2.j(it2, "it");

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Sleep window timestamps are milliseconds; the entry stores seconds.
        long startTimestamp = timeUnit.toSeconds(((SyncManager.SleepWindow) s_2.T(it2)).startTimestamp);
        long end = timeUnit.toSeconds(((SyncManager.SleepWindow) s_2.c0(it2)).endTimestamp);

        // The entry is stamped at the end time, e.g. start 1000 s and end 4600 s give duration
        // 3600; the int cast truncates longer spans.
        return new QuameTorEntry(end, (int) (end - startTimestamp), ((SyncManager.SleepWindow) s_2.T(it2)).sleepLevel);
    }
}
