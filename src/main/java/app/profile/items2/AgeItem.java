/*
 * List item holding an age as a number of years and as a display label. Only the label is
 * null-checked.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class AgeItem extends ItemBase {

	public final int ageYears;
	public final String ageLabel;

	public AgeItem(int ageYears, String age) {
				super(R.layout.item_weight_overlay_hint, 0, 2, null);
		Intrinsics.checkNotNullParameter(age, "age");
		this.ageYears = ageYears;
		this.ageLabel = age;
	}
}
