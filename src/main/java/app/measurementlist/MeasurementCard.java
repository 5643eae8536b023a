/*
 * Card item that holds a measurement's tap and select callbacks, two chart data fields and two
 * observable option lists for views to bind to.
 */
package app.measurementlist;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import app.chart3.LineChartDataHolder;
import app.model.list.ItemBase;
import app.talvomex.TalvoMexEcgMeasurementStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasurementCard extends ItemBase {
   public final Context context;
   /**
    * onTap is not final and may be replaced after construction.
    */
   public Function0<Unit> onTap;
   /**
    * The enable, disable and notify actions invoke this with the status they carry.
    */
   public final Function1<TalvoMexEcgMeasurementStatus, Unit> onSelect;
   public final ObservableField<LineChartDataHolder> pickers;
   public final ObservableField<LineChartDataHolder> chartData;
   public ObservableArrayList<IconOnlyItem> options;
   public ObservableArrayList<ItemBase> selectedOptions;

   public MeasurementCard(Context context, Function0<Unit> onTap, Function1<? super TalvoMexEcgMeasurementStatus, Unit> onSelect) {
      super(2131558638, 0, 2, null);
      this.context = context;
      this.onTap = onTap;
      this.onSelect = (Function1<TalvoMexEcgMeasurementStatus, Unit>) onSelect;
      this.pickers = new ObservableField<>();
      // chartData and pickers refer to the same ObservableField, so a value set through either one
      // is seen through both.
      this.chartData = this.pickers;
      this.options = new ObservableArrayList<>();
      this.selectedOptions = new ObservableArrayList<>();
   }
}
