/*
 * List item for a weight goal. A converter chosen by the WeightFormat converts the current weight
 * and the goal's start and target weights, and the item keeps the converted goal. The constructor
 * stores the converted weight in an observable and sets the progress percent last, because
 * toProgress reads this.goal and must see the converted goal.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.ble2.BleUtilsKt;
import app.measure.Goal;
import app.model.list.ItemBase;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.weight.WeightUserMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

public final class GoalItem extends ItemBase {

	public final Function0<Unit> onClick;
	public boolean syncNone;
	public final WeightFormat unit;
	public final ObservableFloat weight;
	public final ObservableInt progress;
	public Goal goal;

	public GoalItem(WeightFormat unit, float weightValue, Goal g, WeightUserMode weightUserMode, Function0<Unit> click) {
		super(R.layout.item_category_weight_goal, 0, 2, null);
		Intrinsics.checkNotNullParameter(g, "goal");
		this.unit = unit;
		this.onClick = click;
		this.progress = new ObservableInt();
		this.syncNone = weightUserMode == WeightUserMode.NONE;
		this.goal = g;
		this.weight = new ObservableFloat(weightValue);
		Function1 converter;
		switch (unit) {
			case METRIC: converter = RoundTo3DecimalsIdentity.INSTANCE; break;
			case IMPERIAL: converter = PoundsToKilograms.INSTANCE; break;
			// A null unit already fails at the switch on the enum; any other unhandled value
			// throws here.
			default: throw new NoWhenBranchMatchedException();
		}
		float currentValue = ((Number) converter.invoke(weightValue)).floatValue();
		Goal converted;
		{
			// Builds a new Goal that keeps id, enabled flag, tempo and syncInfo and converts only
			// the start and target weights.
			float start = ((Number) converter.invoke(goal.startWeight)).floatValue();
			float target = ((Number) converter.invoke(goal.targetWeight)).floatValue();
			String id = goal.id;
			boolean flag = goal.enabled;
			app.measure.StepSpeed tempo = goal.tempo;
			app.sync.SyncInfoData syncInfo = goal.syncInfo;
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(tempo, "tempo");
			Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
			converted = new Goal(id, flag, start, target, tempo, syncInfo);
		}
		this.goal = converted;
		// data-binding property id
		notifyPropertyChanged(69);
		this.weight.set(currentValue);
		this.progress.set(toProgress(currentValue));
	}

	// Progress in percent from the goal's start value towards its target.
	public final int toProgress(float w) {
		float diff;
		// When hasMore returns true, progress counts upward from start; otherwise it counts
		// downward.
		if (BleUtilsKt.hasMore(this.goal)) diff = w - this.goal.startWeight;
		else diff = this.goal.startWeight - w;

		// Stays 0 until the weight moves past start in the goal's direction. It is not capped, so
		// passing the target gives more than 100.
		int p = 0;
		if (diff > 0) {
			Goal g = this.goal;
			float abs = Math.abs(g.startWeight - g.targetWeight);
			// Example with hasMore false: start 80, target 70 and w 75 give diff 5, span 10 and
			// progress 50. If start equals target, the float division yields infinity and the cast
			// gives Integer.MAX_VALUE.
			p = (int)(diff / abs * 100);
		}
		return p;
	}
}
