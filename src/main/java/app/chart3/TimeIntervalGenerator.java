/*
 * Produces evenly stepped timestamps from the earliest measurement up to a fixed end time, for
 * subclasses that also implement computeTicks. generateTimestamps finds the earliest date, sets a
 * lower bound and the end with boundsResetFunction, starts a cursor with iterationStartFunction,
 * and steps the cursor by one unit of calendarField. Only the steps that fall inside the bounds
 * are kept. All settings are final and fixed in the constructor.
 */
package app.chart3;

import app.convert.CharacterConverter;
import app.sync.SyncableModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeIntervalGenerator {
   public final int intervalType;
   public final int calendarField;
   public final int visibleItemCount;
   public final Function1<Calendar, Unit> boundsResetFunction;
   public final Function1<Calendar, Unit> valuesResetFunction;
   public final Function1<Calendar, Unit> iterationStartFunction;
   public final long endTimeMillis;

   // bit 0x10 of defaults reuses the bounds reset function for the values, bit 0x40 uses the current time as end
   public TimeIntervalGenerator(int intervalType, int calendarField, int visibleItemCount, Function1 boundsResetFunction, Function1 valuesResetFunction, Function1 iterationStartFunction, long endTimeMillis, int defaults) {
      // This swap happens before the null check below, so a null valuesResetFunction is accepted
      // when bit 0x10 is set.
      if ((defaults & 16) != 0) {
         valuesResetFunction = boundsResetFunction;
      }

      // With bit 0x40, the end time is read once, here at construction, so later calls use that
      // moment and not the time of the call.
      long end = (defaults & 64) != 0 ? CharacterConverter.currentCalendar().getTimeInMillis() : endTimeMillis;
      Intrinsics.checkNotNullParameter(valuesResetFunction, "valuesResetFunction");
      this.intervalType = intervalType;
      this.calendarField = calendarField;
      this.visibleItemCount = visibleItemCount;
      this.boundsResetFunction = boundsResetFunction;
      this.valuesResetFunction = valuesResetFunction;
      this.iterationStartFunction = iterationStartFunction;
      this.endTimeMillis = end;
   }

   public abstract ArrayList<Long> computeTicks(List<? extends SyncableModel> measurements);

   public final ArrayList<Long> generateTimestamps(List<? extends SyncableModel> measurements) {
      Intrinsics.checkNotNullParameter(measurements, "measurements");
      Iterator<? extends SyncableModel> iterator = measurements.iterator();
      SyncableModel earliest;
      // An empty list leaves earliest null, and the checkNotNull call below then throws.
      if (!iterator.hasNext()) {
         earliest = null;
      } else {
         earliest = iterator.next();
         if (iterator.hasNext()) {
            Comparable earliestDate = earliest.getDate();

            do {
               SyncableModel candidate = iterator.next();
               Comparable candidateDate = candidate.getDate();
               // The strict comparison keeps the first of several measurements that share the same
               // date.
               if (earliestDate.compareTo(candidateDate) > 0) {
                  earliest = candidate;
                  earliestDate = candidateDate;
               }
            } while(iterator.hasNext());
         }
      }

      Intrinsics.checkNotNull(earliest);
      long time = earliest.getDate().getTime();
      CharacterConverter converter = CharacterConverter.CALENDAR_HELPER;
      Calendar rangeStart = converter.calendarAt(time);
      this.boundsResetFunction.invoke(rangeStart);
      Calendar current = converter.calendarAt(time);
      // The cursor may start before rangeStart; the check in the loop skips those early steps. For
      // example, if iterationStartFunction truncates to midnight and boundsResetFunction to the
      // hour, an earliest time of 09:40 stepped by HOUR_OF_DAY gives 09:00, 10:00 and so on, up to
      // the truncated end, and drops 00:00 through 08:00.
      this.iterationStartFunction.invoke(current);
      Calendar rangeEnd = converter.calendarAt(this.endTimeMillis);
      this.boundsResetFunction.invoke(rangeEnd);
      ArrayList<Long> timestamps = new ArrayList<>();

      // Both bounds are inclusive, and if the end falls before rangeStart the list comes back
      // empty.
      while(current.getTimeInMillis() <= rangeEnd.getTimeInMillis()) {
         if (current.getTimeInMillis() >= rangeStart.getTimeInMillis()) {
            timestamps.add(current.getTimeInMillis());
         }

         current.add(this.calendarField, 1);
      }

      return timestamps;
   }
}
