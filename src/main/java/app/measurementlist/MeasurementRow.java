/*
 * Builds one table row for an ECG record: a title cell with the formatted date and time, a cell
 * with the pulse, then one toggle cell per status. The status list passed in sets the order of
 * those cells, and each toggle shows whether the record's badges contain that status.
 */
package app.measurementlist;

import app.bloodpressure4.DashboardSummary;
import app.ble2.BleUtilsKt;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncableModel;
import mm.DateFormatter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public final class MeasurementRow extends ItemBase {
   public final DashboardSummary<MVPRecyclerItem> entries;
   public final EcgRecord measurement;
   public final List<EcgStatus> values;

   public MeasurementRow(EcgRecord measurement, List<? extends EcgStatus> values, DateTimeFormatSettings formatSettings) {
      super(2131558641, 0, 2, null);
      this.measurement = measurement;
      this.values = (List<EcgStatus>) values;
      this.entries = new DashboardSummary<>();
      DateFormatter formatter = DateFormatter.INSTANCE;
      Calendar nowInLocalTime = Calendar.getInstance();
      Calendar dateCalendar = Calendar.getInstance();
      // The calendar is switched to UTC before its time is set, so its fields are computed in UTC.
      TimeZone timeZone = TimeZone.getTimeZone("UTC");
      dateCalendar.setTimeZone(timeZone);
      BleUtilsKt.copyDate(dateCalendar, nowInLocalTime);
      dateCalendar.setTimeInMillis(SyncableModel.DateHelper.secondsToDate(measurement).getTime());
      String date = formatter.formatDate(formatSettings, dateCalendar);
      // A second pair of calendars is set up the same way for the time part; date and time are
      // then joined with a newline.
      Calendar timeNowInLocalTime = Calendar.getInstance();
      Calendar timeCalendar = Calendar.getInstance();
      TimeZone timeZone1 = TimeZone.getTimeZone("UTC");
      timeCalendar.setTimeZone(timeZone1);
      BleUtilsKt.copyDate(timeCalendar, timeNowInLocalTime);
      timeCalendar.setTimeInMillis(SyncableModel.DateHelper.secondsToDate(measurement).getTime());
      String dateAndTime = date + "\n" + formatter.formatTime(formatSettings, timeCalendar);
      // The pulse toggle is always unchecked and uses the pulse as its label.
      this.entries.addAll(CoroutineUtils.listOf(new ItemBase[]{new TitleItem(dateAndTime),
              new ToggleItem(Boolean.FALSE, String.valueOf(measurement.pulse))}));
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
      for (EcgStatus status : values) {
         List<EcgStatus> badges;
         // Checked is true or false by badge membership, and null when the record has no badge
         // list. Example: with statuses [A, B] and badges [B], the row gets toggles false then
         // true.
         list.add(new ToggleItem((badges = this.measurement.badges) != null ? Boolean.valueOf(badges.contains(status)) : null, null));
      }

      this.entries.addAll(list);
   }
}
