/*
 * Builds the state for a month-grid date picker from a list of millisecond timestamps. The
 * constructor first orders the short weekday names to match the chosen first day of the week. It
 * then reduces each timestamp to a UTC year, month and day, groups these by month, and wraps each
 * group in a MonthItem whose day taps go to the listener. Empty MonthItems are added for months
 * lying between marked ones, and the whole list is sorted oldest first. Finally the scroller is
 * pointed at the month holding the timestamp nearest the reference time; the listener is the only
 * field the code changes after construction.
 */
package calendar;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.ble2.BleUtilsKt;

import app.compose.util.ViewExtensionsKt;

import datetime.UtcCalendarHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;


import app.model.list.ItemBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CalendarPickerViewModel extends ItemBase {
    /**
     * Index into months of the month to show first; it stays 0 unless the nearest marked month
     * sits later in the list.
     */
    public final ObservableInt scroller;
    /**
     * All months, oldest first, including empty months that fill gaps between marked ones; filled
     * once at the end of construction.
     */
    public final ObservableArrayList<MonthItem> months;
    /**
     * One item per short weekday name, in display order for the chosen first day of the week.
     */
    public final ObservableArrayList<YearItem> years;
    /**
     * Receives the first day tapped on a marked month and is then cleared, so later taps are not
     * delivered.
     */
    public DateSelectionListener listener;
    /**
     * Shared scratch calendar: the constructor rewrites its time for each timestamp, so afterwards
     * it only reflects the last one read.
     */
    public final Calendar calendar;
    public final boolean startsOnSunday;

    public CalendarPickerViewModel(DateSelectionListener listener, List<Long> data, long referenceTime, boolean startsOnSunday) {
        super(2131558444, 0, 2, null);

        this.startsOnSunday = startsOnSunday;
        this.listener = listener;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar utcCalendar = Calendar.getInstance();
        UtcCalendarHelper.applyUtcTimeZone("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", utcCalendar, nowInLocalTime,
                "nowInLocalTime", utcCalendar, nowInLocalTime);
        // 1 is Calendar.SUNDAY and 2 is Calendar.MONDAY; startsOnSunday also tells DayValueOrder
        // where Sunday belongs.
        utcCalendar.setFirstDayOfWeek(startsOnSunday ? 1 : 2);
        this.calendar = utcCalendar;
        this.scroller = new ObservableInt(0);
        ObservableArrayList<YearItem> nameItemList = new ObservableArrayList<>();
        // This maps each short weekday name to its day
        // value. A null result is replaced so the sort never sees null.
        Map displayNames = this.calendar.getDisplayNames(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        if (displayNames == null) {
            displayNames = MapsKt.emptyMap();
        }

        // The map size, normally seven, is the offset DayValueOrder adds to Sunday's value 1,
        // moving it past Saturday's 7 when weeks start on Monday.
        int size = displayNames.size();
        Iterable sortedNames = CollectionsKt.sortedWith(MapsKt.toList(displayNames), new DayValueOrder<>(this, size));
        ArrayList<YearItem> nameItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedNames, 10));
        for (Pair entry : (Iterable<Pair>) sortedNames) {
            String name = (String) entry.getFirst();
            nameItems.add(new YearItem(name));
        }

        nameItemList.addAll(nameItems);
        this.years = nameItemList;
        this.months = new ObservableArrayList<>();
        // Each timestamp becomes one TimeData; two timestamps on the same UTC day give two equal
        // entries, and that day then appears twice in its group.
        ArrayList<TimeData> timeDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator<Long> dataIterator = data.iterator();

        while (dataIterator.hasNext()) {
            // The calendar is reused for every entry. MONTH is zero-based and DAY_OF_MONTH is the
            // day of the month, both in UTC.
            this.calendar.setTimeInMillis(dataIterator.next().longValue());
            YearValue year = new YearValue(this.calendar.get(Calendar.YEAR));
            MonthValue month = new MonthValue(this.calendar.get(Calendar.MONTH));
            DayValue day = new DayValue(this.calendar.get(Calendar.DAY_OF_MONTH));
            timeDataList.add(new TimeData(year, month, day));
        }

        ArrayList<YearValue> yearList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeDataList, 10));
        for (TimeData timeData : timeDataList) {
            yearList.add(timeData.year);
        }

        // Kotlin's toSet keeps first-seen order, so years are grouped in the order they first
        // appear; the later sort by millis sets the final order.
        Iterable distinctYears = CollectionsKt.toSet(yearList);
        ArrayList<GroupedTimeData> groupedList = new ArrayList<>();

        for (YearValue year : (Iterable<YearValue>) distinctYears) {
            ArrayList<TimeData> yearData = new ArrayList<>();
            for (TimeData timeData : timeDataList) {
                if (Intrinsics.areEqual(timeData.year, year)) {
                    yearData.add(timeData);
                }
            }

            // Groups this year's entries by month in first-seen month order; MonthValue keys match
            // by their int value.
            LinkedHashMap<MonthValue, List<TimeData>> byMonth = new LinkedHashMap<>();
            for (TimeData timeData : yearData) {
                MonthValue month = timeData.month;
                List<TimeData> monthData = byMonth.get(month);
                if (monthData == null) {
                    monthData = new ArrayList<>();
                    byMonth.put(month, monthData);
                }
                monthData.add(timeData);
            }

            ArrayList<GroupedTimeData> monthGroups = new ArrayList<>(byMonth.size());
            for (Map.Entry<MonthValue, List<TimeData>> entry : byMonth.entrySet()) {
                MonthValue month = entry.getKey();
                Iterable<TimeData> monthData = entry.getValue();
                ArrayList<DayValue> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthData, 10));
                for (TimeData timeData : monthData) {
                    days.add(timeData.day);
                }
                monthGroups.add(new GroupedTimeData(year, month, days));
            }

            CollectionsKt.addAll(groupedList, monthGroups);
        }

        ArrayList<MonthItem> monthItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedList, 10));
        Iterator<GroupedTimeData> groupIterator = groupedList.iterator();

        while (groupIterator.hasNext()) {
            GroupedTimeData group = groupIterator.next();
            boolean sundayFirst = this.startsOnSunday;

            // Click handler for marked months: it hands the tapped day's calendar from toCalendar
            // to the current listener, if there is one.
            final class ClickAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    TimeData day = (TimeData) value;
                    CalendarPickerViewModel viewModel = CalendarPickerViewModel.this;
                    DateSelectionListener currentListener = viewModel.listener;
                    if (currentListener != null) {
                        currentListener.onDaySelected(day.toCalendar());
                    }

                    // Clearing the listener makes selection one-shot: any later tap, in this or
                    // any other month, finds null and does nothing.
                    viewModel.listener = null;
                    return Unit.INSTANCE;
                }

                ClickAction() {
                    super(1);
                }
            }

            ClickAction clickAction = new ClickAction();
            monthItems.add(new MonthItem(group, sundayFirst, clickAction));
        }

        // Newest first, so the gap scan below always compares a month with the later month just
        // before it.
        List sortedDescending = CollectionsKt.sortedWith(monthItems, new ReverseChronologicalOrder<>());
        ArrayList<MonthItem> gapMonths = new ArrayList<>();
        int previousYear = -1;
        int previousMonth = -1;

        // Insert empty months between months that are not adjacent
        for (MonthItem monthItem : (List<MonthItem>) sortedDescending) {
            int year = monthItem.monthCalendar.get(Calendar.YEAR);
            int month = monthItem.monthCalendar.get(Calendar.MONTH);
            // Adjacent means same year and at most one month apart, or previous January directly
            // after this December. Example: previous March 2023 (2) and current December 2022 (11)
            // are not adjacent, so a gap is filled.
            if (previousYear != -1
                    && !(Math.abs(previousMonth - month) <= 1 && previousYear == year
                    || previousMonth == 0 && month == 11 && previousYear - 1 == year)) {
                Calendar localNow = Calendar.getInstance();
                Calendar gapCalendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                gapCalendar.setTimeZone(timeZone);
                BleUtilsKt.copyDate(gapCalendar, localNow);
                // Day 1 is set before year and month so setting the month cannot roll a day such
                // as the 31st over into the following month.
                gapCalendar.set(Calendar.DAY_OF_MONTH, 1);
                gapCalendar.set(Calendar.YEAR, year);
                gapCalendar.set(Calendar.MONTH, month);
                gapCalendar.add(Calendar.MONTH, 1);

                // Adds empty months from the one after the current month up to, but not including,
                // the previous month. For December 2022 and March 2023 this adds January and
                // February 2023, then stops when the calendar reaches March.
                do {
                    YearValue gapYear = new YearValue(gapCalendar.get(Calendar.YEAR));
                    MonthValue gapMonth = new MonthValue(gapCalendar.get(Calendar.MONTH));
                    ArrayList<DayValue> noDays = new ArrayList<>();
                    GroupedTimeData gapGroup = new GroupedTimeData(gapYear, gapMonth, noDays);
                    boolean sundayFirst = this.startsOnSunday;
                    // Gap months get a listener that ignores taps, so their days never reach the
                    // selection listener.
                    NoOpDayListener noOpListener = NoOpDayListener.INSTANCE;
                    gapMonths.add(new MonthItem(gapGroup, sundayFirst, noOpListener));
                    gapCalendar.add(Calendar.MONTH, 1);
                } while (gapCalendar.get(Calendar.YEAR) != previousYear || gapCalendar.get(Calendar.MONTH) != previousMonth);
            }

            previousYear = monthItem.monthCalendar.get(Calendar.YEAR);
            previousMonth = monthItem.monthCalendar.get(Calendar.MONTH);
        }

        // Gap months are gathered separately so the list being scanned is not changed during the
        // loop; merging and sorting ascending then puts every month in calendar order.
        ArrayList<MonthItem> allMonths = new ArrayList<>();
        allMonths.addAll(sortedDescending);
        allMonths.addAll(gapMonths);
        if (allMonths.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(allMonths, new ChronologicalOrder<>());
        }

        this.months.addAll(allMonths);

        // Find the entry of data closest to the reference time
        Iterator<Long> timeIterator = data.iterator();
        Long closest;
        // With no timestamps closest stays null, the title search below is skipped and the
        // scroller keeps 0.
        if (!timeIterator.hasNext()) {
            closest = null;
        } else {
            closest = timeIterator.next();
            if (timeIterator.hasNext()) {
                long closestDistance = Math.abs(referenceTime - closest.longValue());
                do {
                    Long candidate = timeIterator.next();
                    long distance = Math.abs(referenceTime - candidate.longValue());
                    // The strict comparison keeps the earlier entry on ties; with reference 100
                    // and entries 90 then 110, 90 is kept.
                    if (closestDistance > distance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (timeIterator.hasNext());
            }
        }

        Number closestTime = closest;
        int scrollPosition;
        // The month index is found by matching each month title against the nearest timestamp's
        // formatted month and year; a match breaks out with that index, otherwise the block falls
        // through to -1.
        findPosition: {
            if (closestTime != null) {
                long closestMillis = closestTime.longValue();
                Iterator<MonthItem> monthIterator = this.months.iterator();
                scrollPosition = 0;
                while (monthIterator.hasNext()) {
                    Object title = monthIterator.next().title.get();
                    Calendar localNow = Calendar.getInstance();
                    Calendar closestCalendar = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    closestCalendar.setTimeZone(timeZone);
                    BleUtilsKt.copyDate(closestCalendar, localNow);
                    closestCalendar.setTimeInMillis(closestMillis);
                    if (Intrinsics.areEqual(title, ViewExtensionsKt.formatMonthYear(closestCalendar))) {
                        break findPosition;
                    }
                    scrollPosition++;
                }
            }
            scrollPosition = -1;
        }

        // Index 0 and the not-found -1 both leave the scroller at its initial 0.
        if (scrollPosition > 0) {
            this.scroller.set(scrollPosition);
        }
    }
}
