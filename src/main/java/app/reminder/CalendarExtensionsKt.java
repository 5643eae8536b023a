/*
 * Extension helpers on QuameTorData: a title that falls back to a numbered string, the plan's hour
 * and minute as a DayTime, that time shifted by offsetMinutes and the local raw offset, and
 * whether any days are set.
 */
package app.reminder;

import android.content.Context;

import app.ble2.BleUtilsKt;
import app.animation2.CommonUtilsKt;
import app.picker.DayTime;
import kotlin.jvm.internal.Intrinsics;
import app.water.model.QuameTorData;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class CalendarExtensionsKt
{
   public static final String getDisplayTitle(QuameTorData plan, Context context)
   {
      Intrinsics.checkNotNullParameter(plan, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      String title = plan.label;
      if (title == null)
      {
         // Without a label the id is shown 1-based, so id 0 is formatted as 1.
         title = context.getString(2131821213, plan.id + 1);
         Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026an_with_index, index + 1)");
      }

      return title;
   }
   
   public static final DayTime toCoordinates(final QuameTorData plan)
   {
      Intrinsics.checkNotNullParameter(plan, "<this>");
      return new DayTime(plan.hour, plan.minute);
   }
   
   public static final DayTime toDateTime(final QuameTorData plan)
   {
      Intrinsics.checkNotNullParameter(plan, "<this>");
      final long totalSeconds = CommonUtilsKt.toTotalSeconds(toCoordinates(plan));
      // Seconds are cut to whole minutes before offsetMinutes is added; e.g. 30600 seconds gives
      // 510 minutes, and with an offset of 15 that is 525 minutes or 31,500,000 ms.
      final long millis = TimeUnit.MINUTES.toMillis(TimeUnit.SECONDS.toMinutes(totalSeconds) + plan.offsetMinutes);
      final Calendar nowInLocalTime = Calendar.getInstance();
      final Calendar utcCalendar = Calendar.getInstance();
      final TimeZone timeZone = TimeZone.getTimeZone("UTC");
      Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
      utcCalendar.setTimeZone(timeZone);
      Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
      BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
      // getRawOffset ignores daylight saving, so in a +1 h zone 31,500,000 ms becomes 27,900,000
      // ms, which is read on the UTC calendar.
      utcCalendar.setTimeInMillis(millis - TimeZone.getDefault().getRawOffset());
      return CommonUtilsKt.toTimeOfDay(utcCalendar);
   }
   
   public static final boolean hasItems(final QuameTorData plan)
   {
      Intrinsics.checkNotNullParameter(plan, "<this>");
      return !plan.days.isEmpty();
   }
}
