/*
 * List item for one WeightUnit choice. It holds an ObservableField with the currently selected
 * unit and an onSelect callback that takes a WeightUnit. The field is stored, not copied, so a
 * change through it is seen by every holder of that instance.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableField;

import app.model.list.ItemBase;
import app.profile.model2.WeightUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSelectionItem extends ItemBase {

	public final ObservableField<WeightUnit> selected;
	public final Function1<WeightUnit, Unit> onSelect;
	public final WeightUnit type;

	public TypeSelectionItem(WeightUnit type, ObservableField<WeightUnit> selected, Function1<? super WeightUnit, Unit> onSelect) {
		super(2131558821, 0, 2, null);
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(selected, "selected");
		this.type = type;
		this.selected = selected;
		// The narrowing cast holds because a function that accepts any supertype of WeightUnit
		// also accepts a WeightUnit.
		this.onSelect = (Function1<WeightUnit, Unit>) onSelect;
	}
}
