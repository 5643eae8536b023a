/*
 * Computes chart tick times for measurements. It finds the earliest timestamp, normalizes that
 * time and the end time through the inherited boundsResetFunction, and then steps one intervalType
 * unit at a time up to the end. For monthly intervals, a span shorter than the year's visible item
 * count is replaced by all twelve months of the end time's year. The constructor passes the
 * current calendar time to the parent.
 */
package app.chart3;

import app.convert.CharacterConverter;
import kotlin.NoWhenBranchMatchedException;
import app.sync.SyncableModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class DateIntervalProvider extends TimeIntervalGenerator {
    @Override
    public final ArrayList<Long> computeTicks(List<? extends SyncableModel> measurements) {
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        long endTime = this.endTimeMillis;
        // Linear scan for the measurement with the smallest timestamp; on ties the first one is
        // kept, because only a strictly greater current timestamp causes a swap.
        Iterator<? extends SyncableModel> iterator = measurements.iterator();
        SyncableModel earliest;
        if (!iterator.hasNext()) {
            earliest = null;
        } else {
            earliest = iterator.next();
            if (iterator.hasNext()) {
                Comparable earliestTimestamp = earliest.getTimestamp();
                do {
                    SyncableModel candidate = iterator.next();
                    Comparable candidateTimestamp = candidate.getTimestamp();
                    if (earliestTimestamp.compareTo(candidateTimestamp) > 0) {
                        earliest = candidate;
                        earliestTimestamp = candidateTimestamp;
                    }
                } while (iterator.hasNext());
            }
        }
        // An empty measurements list leaves earliest null, so this check throws a
        // NullPointerException instead of producing ticks.
        Intrinsics.checkNotNull(earliest);
        long time = earliest.getTimestamp().getTime();
        CharacterConverter characterConverter = CharacterConverter.INSTANCE;
        Calendar calendar = characterConverter.calendarAt(time);
        this.boundsResetFunction.invoke(calendar);
        Calendar endCalendar = characterConverter.calendarAt(endTime);
        this.boundsResetFunction.invoke(endCalendar);
        ArrayList<Long> arrayList = new ArrayList<>();
        // The end is inclusive: with both ends normalized, a start in March and an end in May on a
        // monthly interval yield three ticks, for March, April and May.
        while (!calendar.after(endCalendar)) {
            arrayList.add(Long.valueOf(calendar.getTimeInMillis()));
            calendar.add(this.intervalType, 1);
        }
        // The fallback months use the year of the normalized end time.
        if (this.intervalType == Calendar.MONTH) {
            ChartPeriodFactory.IntervalType intervalType = ChartPeriodFactory.IntervalType.INTERVAL_TYPE_YEAR;
            Intrinsics.checkNotNullParameter(intervalType, "intervalType");
            switch (intervalType) {
                case INTERVAL_TYPE_DAY:
                case INTERVAL_TYPE_WEEK:
                case INTERVAL_TYPE_MONTH:
                case INTERVAL_TYPE_YEAR:
                    // The count used is the year type's visible item count, so the three ticks of
                    // the example above are rebuilt only if that count is larger.
                    if (arrayList.size() < intervalType.getVisibleItemCount()) {
                        // too few months covered: use every month of the year instead
                        arrayList.clear();
                        Iterator<Integer> it2 = new IntRange(0, 11).iterator();
                        while (((IntProgressionIterator) it2).hasNext()) {
                            // Setting the month mutates endCalendar in place, so each tick keeps
                            // the end time's year and its other normalized fields, giving twelve
                            // ticks for months 0 to 11.
                            endCalendar.set(Calendar.MONTH, ((IntIterator) it2).nextInt());
                            arrayList.add(Long.valueOf(endCalendar.getTimeInMillis()));
                        }
                        break;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return arrayList;
    }

    public DateIntervalProvider(int intervalType, int calendarField, Function1 normalizer, Function1 mapper, int visibleItemCount) {
        super(intervalType, calendarField, visibleItemCount, normalizer, null, mapper, CharacterConverter.currentCalendar().getTimeInMillis(), 16);
    }
}
