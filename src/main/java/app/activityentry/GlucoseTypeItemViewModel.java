/*
 * One selectable glucose measurement type in a list: it keeps its own type, an ObservableField
 * holding the current choice that is passed in from outside, and the callback to run when this
 * type is picked. A null type or selectedType throws at construction, while the callback may be
 * null.
 */
package app.activityentry;

import androidx.databinding.ObservableField;

import app.glucose3.MeasurementType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

public final class GlucoseTypeItemViewModel extends ItemBase {
   public final Function1<MeasurementType, Unit> onTypeSelected;
   public final MeasurementType type;
   public final ObservableField<MeasurementType> selectedType;

   public GlucoseTypeItemViewModel(MeasurementType type, ObservableField<MeasurementType> selectedType, Function1<? super MeasurementType, Unit> onTypeSelected) {
      super(2131558573, 0, 2, null);
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(selectedType, "selectedType");
      this.type = type;
      this.selectedType = selectedType;
      // The unchecked cast only narrows the declared wildcard type, and the same function object
      // is stored.
      this.onTypeSelected = (Function1<MeasurementType, Unit>)onTypeSelected;
   }
}
