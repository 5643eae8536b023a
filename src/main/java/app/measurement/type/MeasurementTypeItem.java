/*
 * Describes one selectable row of a measurement-category list, drawn with the
 * item_measurement_selection_category layout. Each item keeps its own category, an ObservableField
 * of the selected category that several rows can share, and a callback that reports a pick.
 */
package app.measurement.type;

import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

import app.model.list.ItemBase;

public final class MeasurementTypeItem extends ItemBase {
    public final MeasurementCategory measurementType;
    public final ObservableField<MeasurementCategory> typeBinding;
    public final Function1<MeasurementCategory, Unit> onTypeSelected;

    /**
     * Only the category is null-checked; typeBinding and onTypeSelected are stored as given, so
     * either one may be null.
     */
    public MeasurementTypeItem(MeasurementCategory measurementCategory, ObservableField<MeasurementCategory> typeBinding, Function1<? super MeasurementCategory, Unit> onTypeSelected) {
        super(R.layout.item_measurement_selection_category, 0, 2, null);
        Intrinsics.checkNotNullParameter(measurementCategory, "type");
        this.measurementType = measurementCategory;
        this.typeBinding = typeBinding;
        // The cast drops the wildcard. The function still accepts any MeasurementCategory, which
        // matches the field's declared type.
        this.onTypeSelected = (Function1<MeasurementCategory, Unit>) onTypeSelected;
    }
}
