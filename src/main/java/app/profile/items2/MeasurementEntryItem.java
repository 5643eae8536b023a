/*
 * List item that wraps one MeasurementEntry for its layout. The entry is null-checked and kept by
 * reference.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEntryItem extends ItemBase {

	public final MeasurementEntry entry;

	public MeasurementEntryItem(MeasurementEntry data) {
		super(R.layout.item_weight_personal_evaluation_single, 0, 2, null);
		Intrinsics.checkNotNullParameter(data, "data");
		this.entry = data;
	}
}
