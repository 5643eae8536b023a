/*
 * Builds one month's grid for the picker from a GroupedTimeData. The constructor pins a calendar
 * to the first of that month and titles the item with the formatted month and year. It then fills
 * days with placeholders up to the month's first weekday, followed by one DayItem per day. A
 * DayItem is marked when its number is among the group's days, flagged as today by comparing its
 * date with the current one, and wired to the click listener through a DayClickAction carrying its
 * own TimeData.
 */
package calendar;

import androidx.databinding.ObservableArrayList;

import app.ble2.BleUtilsKt;

import app.compose.util.ViewExtensionsKt;

import app.settings2.DateTimeUtilsKt;


import datetime.UtcCalendarHelper;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import kotlin.Unit;


import app.model.list.ItemBase;

import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MonthItem extends ItemBase {
    /**
     * Formatted month and year; the view model also matches this text to find the month to scroll
     * to.
     */
    public final ObservableString title;
    public final ObservableArrayList<MVPRecyclerItem> days;
    /**
     * Start of this month; the view model sorts months and finds gaps by its millis, year and
     * month.
     */
    public final Calendar monthCalendar;

    public MonthItem(GroupedTimeData groupedTimeData, boolean startsOnSunday, Function1<? super TimeData, Unit> onDayClick) {
        super(2131558586, 0, 2, null);
        this.days = new ObservableArrayList<>();
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar monthStart = Calendar.getInstance();
        UtcCalendarHelper.applyUtcTimeZone("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", monthStart, nowInLocalTime,
                "nowInLocalTime", monthStart, nowInLocalTime);
        // Sets which weekday is the grid's first column; the leading placeholder count below
        // depends on it.
        monthStart.setFirstDayOfWeek(startsOnSunday ? 1 : 2);
        monthStart.set(Calendar.YEAR, groupedTimeData.year.value);
        monthStart.set(Calendar.MONTH, groupedTimeData.month.value);
        // Day 1 makes DAY_OF_WEEK give the weekday the month starts on. The title and the sort millis
        // then refer to the month start.
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        this.monthCalendar = monthStart;
        this.title = new ObservableString();
        this.title.set(ViewExtensionsKt.formatMonthYear(this.monthCalendar));
        // Real length of this month, such as 29 for February 2024 or 30 for April.
        int daysInMonth = this.monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int firstWeekday = this.monthCalendar.get(Calendar.DAY_OF_WEEK);
        Iterable<DayValue> markedDays = groupedTimeData.days;
        ArrayList<Integer> markedDayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markedDays, 10));
        for (DayValue day : markedDays) {
            markedDayNumbers.add(Integer.valueOf(day.value));
        }

        // Empty cells before the first day of the month
        IntProgression leadingRange = RangesKt.until(0, (firstWeekday - this.monthCalendar.getFirstDayOfWeek() + 7) % 7);
        ArrayList<PlaceholderItem> placeholders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leadingRange, 10));
        IntIterator leadingIterator = leadingRange.iterator();

        while (((IntProgressionIterator) leadingIterator).hasNext()) {
            leadingIterator.nextInt();
            placeholders.add(new PlaceholderItem());
        }

        IntProgression dayRange = new IntRange(1, daysInMonth);
        ArrayList<DayItem> dayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
        IntIterator dayIterator = dayRange.iterator();

        while (((IntProgressionIterator) dayIterator).hasNext()) {
            int dayNumber = dayIterator.nextInt();
            YearValue year = groupedTimeData.year;
            MonthValue month = groupedTimeData.month;
            DayValue day = new DayValue(dayNumber);
            TimeData timeData = new TimeData(year, month, day);
            String text = String.valueOf(dayNumber);
            // The day number is boxed to Integer by contains, so it matches the stored day
            // numbers; repeated days in the group change nothing.
            boolean selected = markedDayNumbers.contains(dayNumber);
            Calendar dayCalendar = timeData.toCalendar();
            Calendar localNow = Calendar.getInstance();
            Calendar todayUtc = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            todayUtc.setTimeZone(timeZone);
            BleUtilsKt.copyDate(todayUtc, localNow);
            boolean today = DateTimeUtilsKt.isSameDay(dayCalendar, todayUtc);
            DayClickAction clickAction = new DayClickAction(onDayClick, timeData);
            dayItems.add(new DayItem(text, selected, today, clickAction));
        }

        // Placeholders come first so day 1 lands in its weekday's column.
        this.days.addAll(CollectionsKt.plus(placeholders, dayItems));
    }
}
