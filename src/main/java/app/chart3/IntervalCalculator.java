/*
 * Builds x-axis tick timestamps from synced measurements, starting at the earliest one and
 * stepping forward until one month past now. Ticks within a month fall seven days apart; a step
 * that crosses into another month is passed to BleUtilsKt.startOfMonth before being added, and
 * stepping continues from there.
 */
package app.chart3;

import app.ble2.BleUtilsKt;
import app.convert.CharacterConverter;
import app.sync.SyncableModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public final class IntervalCalculator extends TimeIntervalGenerator {
    @Override // app.chart3.TimeIntervalGenerator
    public ArrayList<Long> computeTicks(List<? extends SyncableModel> measurements) {
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        // The local calendar is given to BleUtilsKt.copyDate together with a UTC calendar, and the
        // UTC calendar's millis become the current time used for the end bound.
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTCTime = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        nowInUTCTime.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(nowInUTCTime, nowInLocalTime);
        long nowTimeStampInUTC = nowInUTCTime.getTimeInMillis();
        // pick the measurement with the earliest timestamp
        Iterator<? extends SyncableModel> iterator = measurements.iterator();
        SyncableModel syncableModel = null;
        if (iterator.hasNext()) {
            syncableModel = iterator.next();
            long minTime = syncableModel.getTimestamp().getTime();
            while (iterator.hasNext()) {
                SyncableModel candidate = iterator.next();
                long candidateTime = candidate.getTimestamp().getTime();
                // The strict comparison keeps the first of several measurements that share the
                // earliest timestamp.
                if (minTime > candidateTime) {
                    syncableModel = candidate;
                    minTime = candidateTime;
                }
            }
        }
        // An empty list leaves syncableModel null, so this check throws; callers must pass at
        // least one measurement.
        Intrinsics.checkNotNull(syncableModel);
        long oldestEntryTimeStamp = syncableModel.getTimestamp().getTime();
        Calendar cal = CharacterConverter.CALENDAR_HELPER.calendarAt(oldestEntryTimeStamp);
        CalendarNormalizer.normalize(cal);
        Calendar nowCalendar = CharacterConverter.CALENDAR_HELPER.calendarAt(nowTimeStampInUTC);
        CalendarNormalizer.normalize(nowCalendar);
        // Ticks may run up to one month past the current date.
        nowCalendar.add(Calendar.MONTH, 1);
        ArrayList points = new ArrayList();
        // The first tick is the normalized earliest date itself, so the result holds at least one
        // element.
        points.add(Long.valueOf(cal.getTimeInMillis()));
        while (true) {
            long currentTimeStamp = cal.getTimeInMillis();
            Calendar nowInLocalTime2 = Calendar.getInstance();
            Calendar currentTimeStampCal = Calendar.getInstance();
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(DateHelperConstant.UTC_ID)");
            currentTimeStampCal.setTimeZone(timeZone2);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime2, "nowInLocalTime");
            BleUtilsKt.copyDate(currentTimeStampCal, nowInLocalTime2);
            currentTimeStampCal.setTimeInMillis(currentTimeStamp);
            // The candidate tick lies one week after cal.
            currentTimeStampCal.add(Calendar.DAY_OF_YEAR, 7);
            boolean isSameMonth = cal.get(Calendar.MONTH) == currentTimeStampCal.get(Calendar.MONTH);
            // Example: if cal is Jan 1, candidates Jan 8, 15, 22 and 29 take this branch, each
            // added as cal advances a week; Feb 5 then differs in month. A candidate equal to the
            // end by Calendar.equals is also accepted here.
            if ((currentTimeStampCal.before(nowCalendar) && isSameMonth) || Intrinsics.areEqual(currentTimeStampCal, nowCalendar)) {
                points.add(Long.valueOf(currentTimeStampCal.getTimeInMillis()));
                cal.add(Calendar.DAY_OF_YEAR, 7);
            } else if (currentTimeStampCal.before(nowCalendar) && !isSameMonth) {
                BleUtilsKt.startOfMonth(currentTimeStampCal);
                points.add(Long.valueOf(currentTimeStampCal.getTimeInMillis()));
                cal.add(Calendar.MONTH, 1);
                BleUtilsKt.startOfMonth(cal);
            } else {
                // Reached once the candidate is neither before nor equal to the end bound; the
                // ticks built so far are returned.
                return points;
            }
        }
    }

    public IntervalCalculator() {
        // Passes fixed settings to TimeIntervalGenerator, including the monthly interval mode and
        // the month start and end functions.
        super(6, 2, 4, MonthIntervalStartFunction.INSTANCE, MonthIntervalEndFunction.INSTANCE, IntervalMode.Monthly.INSTANCE, 0L, 64);
    }
}
