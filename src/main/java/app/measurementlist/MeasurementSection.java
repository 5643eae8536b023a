/*
 * Builds a table section from a list of ECG records. It collects each distinct badge status across
 * the records, sorts them by code, and uses that one list both for the icon header cells and for
 * every record's row, so header columns and row cells line up. headers holds two text cells
 * followed by one icon cell per status; rows holds one MeasurementRow per record, in input order.
 */
package app.measurementlist;

import app.bloodpressure4.DashboardSummary;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.measurement.icons.MeasurementIconResources;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;
import kotlin.Unit;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class MeasurementSection extends ItemBase {
   public final DashboardSummary<MVPRecyclerItem> codeItems;
   public DashboardSummary<MVPRecyclerItem> headers;
   public final List<EcgRecord> measurements;
   public final Function0<Unit> onAdd;
   public final Function0<Unit> onRemove;
   public final DateTimeFormatSettings settings;
   public DashboardSummary<MVPRecyclerItem> rows;

   public MeasurementSection(List<EcgRecord> measurements, DateTimeFormatSettings settings, Function0<Unit> onAdd, Function0<Unit> onRemove) {
      super(2131558639, 0, 2, null);
      this.measurements = measurements;
      this.settings = settings;
      this.onAdd = onAdd;
      this.onRemove = onRemove;
      this.headers = new DashboardSummary<>();
      this.rows = new DashboardSummary<>();
      this.codeItems = new DashboardSummary<>();
      // Distinct statuses found across all measurements
      ArrayList statuses = new ArrayList<>();
      Iterator<EcgRecord> iterator = measurements.iterator();
      while (iterator.hasNext()) {
         List<EcgStatus> badges = iterator.next().badges;
         if (badges != null) {
            // Each pass rebuilds the list through a set, so a status already seen is not added
            // twice; records with null badges add nothing. Example: badges [C, A] then [A, B] give
            // C, A, B before sorting.
            Set set = CollectionsKt.toMutableSet(statuses);
            CollectionsKt.addAll(set, badges);
            List merged = CollectionsKt.toList(set);
            statuses.clear();
            statuses.addAll(merged);
         }
      }

      if (statuses.size() > 1) {
         CollectionsKt.sortWith(statuses, new CodeComparator<>());
      }

      for (EcgStatus status : (ArrayList<EcgStatus>) statuses) {
         // The third argument 2 forces maxValue to null, so each cell keeps only the icon value as
         // minValue.
         this.codeItems.add(new RangeItem(Integer.valueOf(MeasurementIconResources.getStatusIconRes(status)), null, 2));
      }

      // Argument 1 forces minValue to null, so these two cells keep only their text value.
      this.headers.addAll(CoroutineUtils.listOf(new RangeItem[]{new RangeItem(null, Integer.valueOf(2131821418), 1),
              new RangeItem(null, Integer.valueOf(2131822262), 1)}));
      this.headers.addAll(this.codeItems);
      for (EcgRecord measurement : this.measurements) {
         // Every row gets the same statuses list object, so its cells follow the header order.
         this.rows.add(new MeasurementRow(measurement, statuses, this.settings));
      }
   }
}
