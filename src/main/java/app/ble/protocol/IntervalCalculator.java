/*
 * Indexed mapping step that turns each sleep entry into a new entry carrying a duration in
 * seconds. The duration is the gap between the entry's timestamp and the next entry's timestamp in
 * the captured list. It must be called with the item's position in that same list and the item
 * itself, because the index is used to look up the following entry.
 */
package app.ble.protocol;

import app.tasks.Helper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.sync.SleepActivityRepository;
import app.protocol.CoroutineUtils;
import sleep.SleepStage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntervalCalculator extends Lambda implements Function2 {
    public final Helper owner;
    public final List<SleepActivityRepository.SleepData> items;

    @Override
    public final Object invoke(Object first, Object second) {
        int index = ((Number) first).intValue();
        SleepActivityRepository.SleepData item = (SleepActivityRepository.SleepData) second;
        Intrinsics.checkNotNullParameter(item, "item");
        List<SleepActivityRepository.SleepData> items = this.items;
        // seconds until the next entry; the last entry gets 0
        int duration;
        // The last position has no following entry, so its duration is 0.
        if (index == kotlin.collections.CollectionsKt.getLastIndex(items)) {
            duration = 0;
        } else {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            index++;
            // Example: an entry at 22:00:00 followed by one at 22:05:30 gives 330000 ms, which is
            // 330 seconds. Leftover milliseconds are dropped. If the list is out of time order,
            // the duration comes out negative.
            duration = (int) unit.toSeconds(items.get(index).calendar.getTimeInMillis() - item.calendar.getTimeInMillis());
        }
        Calendar calendar = item.calendar;
        SleepStage sleepLevel = item.sleepLevel;
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Builds a new entry instead of changing the input. Calendar and sleep level are passed
        // through, and only the duration is new.
        return new SleepActivityRepository.SleepData(calendar, sleepLevel, duration);
    }

    public IntervalCalculator(Helper helper, List<SleepActivityRepository.SleepData> list) {
        super(2);
        this.owner = helper;
        this.items = list;
    }
}
