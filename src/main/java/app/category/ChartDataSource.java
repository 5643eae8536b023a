/*
 * Base for the chart providers: each subclass keeps its list of syncable models and implements
 * buildChartData, and a single static DateRangeHelper turns a start date and selected entries into
 * a list of values. The helper has two modes. With fewer than seven entries it lays them onto the
 * seven UTC days after the start date and leaves null for days without an entry. With seven or
 * more it maps every entry through the value selector in list order, without looking at dates.
 */
package app.category;

import app.ble2.BleUtilsKt;
import app.model8.ChartData2;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChartDataSource<T extends SyncableModel> {
    /**
     * One helper instance with no state, shared by every subclass through static access.
     */
    public static final DateRangeHelper dateHelper = new DateRangeHelper();
    /**
     * The entries as passed to the constructor; FutureItemsSupplier reads this list directly.
     */
    public final List<T> items;

    /**
     * The marker argument is not used; subclasses pass null.
     */
    public ChartDataSource(List list, DefaultConstructorMarker marker) {
        this.items = list;
    }

    public abstract ChartData2 buildChartData();

    public static final class DateRangeHelper {
        public final <T extends SyncableModel, P> List<P> buildWeekSeries(Date startDate, List<? extends T> items, Function1<? super T, ? extends P> valueSelector) {
            boolean allNull;
            long timestamp = startDate.getTime();
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar nowInUTC = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            nowInUTC.setTimeZone(timeZone);
            BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
            // The cursor calendar starts at the exact start instant in UTC and moves forward one
            // day per slot.
            nowInUTC.setTimeInMillis(timestamp);
            // For example, a startDate on the 3rd gives day slots for the 4th through the 10th.
            nowInUTC.add(Calendar.DAY_OF_MONTH, 1);
            // With fewer than seven entries, each of the seven following days gets the entry of that day or null
            if (items.size() < 7) {
                ArrayList daySlots = new ArrayList();
                // Each slot scans all entries and takes the first one whose UTC day equals the
                // cursor day, so a second entry on the same day is ignored. With the start on the
                // 3rd and entries on the 5th and 8th, the values come out as null, v5, null, null,
                // v8, null, null.
                for (int i = 0; i < 7; i++) {
                    Iterator<? extends T> itemIterator = items.iterator();
                    Object sameDayItem = null;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        Object next = itemIterator.next();
                        T t = (T) ((SyncableModel) next);
                        long timestamp2 = t.getTimestamp().getTime();
                        Calendar nowInLocalTime2 = Calendar.getInstance();
                        Calendar nowInUTC2 = Calendar.getInstance();
                        TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                        nowInUTC2.setTimeZone(timeZone2);
                        BleUtilsKt.copyDate(nowInUTC2, nowInLocalTime2);
                        // Each entry's timestamp goes into its own UTC calendar, so isSameDay
                        // compares both sides in the same zone.
                        nowInUTC2.setTimeInMillis(timestamp2);
                        if (DateTimeUtilsKt.isSameDay(nowInUTC, nowInUTC2)) {
                            sameDayItem = next;
                            break;
                        }
                    }
                    T dayItem = (T) ((SyncableModel) sameDayItem);
                    // Slots are indexed 0 to 6; a pair whose second element is null marks a day
                    // with no entry.
                    daySlots.add(i, dayItem != null ? new Pair<>(Integer.valueOf(i), dayItem) : new Pair(Integer.valueOf(i), null));
                    nowInUTC.add(Calendar.DAY_OF_MONTH, 1);
                }
                ArrayList slotValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(daySlots, 10));
                Iterator slotIterator = daySlots.iterator();
                while (slotIterator.hasNext()) {
                    T slotItem = (T) ((SyncableModel) ((Pair) slotIterator.next()).getSecond());
                    // The value selector runs only for slots that found an entry; empty slots stay
                    // null.
                    slotValues.add(slotItem != null ? valueSelector.invoke(slotItem) : null);
                }
                List values = CollectionsKt.toList(slotValues);
                if (!values.isEmpty()) {
                    Iterator valueIterator = values.iterator();
                    // Stops at the first non-null value; reaching the end of the list means every
                    // slot was null.
                    while (true) {
                        if (!valueIterator.hasNext()) {
                            allNull = true;
                            break;
                        } else if (valueIterator.next() != null) {
                            allNull = false;
                            break;
                        }
                    }
                } else {
                    allNull = true;
                }
                // Days without any value yield an empty series
                return allNull ? EmptyList.INSTANCE : values;
            }
            // The result has one value per entry, so it holds more than seven values when more
            // than seven entries are passed.
            ArrayList mappedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<? extends T> iterator = items.iterator();
            while (iterator.hasNext()) {
                mappedValues.add(valueSelector.invoke(iterator.next()));
            }
            return mappedValues;
        }
    }
}
