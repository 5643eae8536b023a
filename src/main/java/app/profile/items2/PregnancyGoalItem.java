/*
 * List item for a pregnancy goal that shows the goal data with a progress percent derived from the
 * goal's week.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

public final class PregnancyGoalItem extends ItemBase {

	public final WeightFormat unit;
	public final ObservableInt progress;
	public PregnancyGoalData data;

	public PregnancyGoalItem(WeightFormat unit, app.weight.PregnancyData pregnancyData, PregnancyGoalData pregnancyGoalData) {
		super(R.layout.item_category_weight_pregnancy_goal, 0, 2, null);
		Intrinsics.checkNotNullParameter(pregnancyGoalData, "pregnancyGoalData");
		this.unit = unit;
		this.progress = new ObservableInt();
		this.data = pregnancyGoalData;
		// Progress is measured over 39 weeks: week 13 gives 33 and week 39 gives 100. Later weeks
		// exceed 100, and there is no clamping at either end.
		this.progress.set((int)(pregnancyGoalData.week / 39f * 100));
	}
}
