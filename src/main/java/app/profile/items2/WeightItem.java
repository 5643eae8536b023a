/*
 * List item for one UnknownMeasurementData, with its weight format, an editing flag and a
 * formatted time value. The WeightActions callback takes the editing state together with the
 * measurement; only the measurement and the unit are null-checked.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.bf700.UnknownMeasurementData;
import app.datetime.DateTimeFormatData;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

public final class WeightItem extends ItemBase {

	public final UnknownMeasurementData weightMeasurement;
	public final WeightActions actions;
	public final WeightFormat unit;
	public ObservableBoolean editing;
	public final ObservableField<DateTimeFormatData> timer;

	public interface WeightActions {
		void onWeightChanged(boolean editing, UnknownMeasurementData measurement);
	}

	public WeightItem(UnknownMeasurementData weightMeasurement, WeightActions actions, WeightFormat unit, DateTimeFormatSettings dateTimeSettings) {
		super(R.layout.item_weight_unknown_measurement_selection, 0, 2, null);
		Intrinsics.checkNotNullParameter(weightMeasurement, "weightMeasurement");
		Intrinsics.checkNotNullParameter(unit, "unit");
		this.weightMeasurement = weightMeasurement;
		this.actions = actions;
		this.unit = unit;
		// Starts false. The field itself is not final, so another ObservableBoolean can replace
		// it.
		this.editing = new ObservableBoolean(false);
		this.timer = new ObservableField<>();
		// The measurement timestamp is in seconds, while DateTimeFormatData receives milliseconds,
		// so 1,700,000,000 becomes 1,700,000,000,000. dateTimeSettings is passed on without a null
		// check.
		this.timer.set(new DateTimeFormatData(dateTimeSettings, TimeUnit.SECONDS.toMillis(weightMeasurement.timestamp), false, 12));
	}
}
