/*
 * List item for one ScaleUserMatchData, together with the distance and date-time format settings
 * its layout uses. Edit and remove requests go to MeasurementActions with that measurement.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;

import app.model.list.ItemBase;
import app.profile.model2.ScaleUserMatchData;
import app.settings.DateTimeFormatSettings;

import settings3.DistanceFormat;

public final class MeasurementItem extends ItemBase {

	public final MeasurementActions actions;
	public final ObservableBoolean editing;
	public final ScaleUserMatchData measurement;
	public final DateTimeFormatSettings input;
	public final DistanceFormat unit;

	public interface MeasurementActions {
		void onEdit(ScaleUserMatchData measurement);
		void onRemove(ScaleUserMatchData measurement);
	}

	public MeasurementItem(ScaleUserMatchData measurement, DistanceFormat unit, DateTimeFormatSettings input, MeasurementActions actions) {
				super(R.layout.item_bottom_sheet_scale_user_not_match, 0, 2, null);
		this.measurement = measurement;
		this.unit = unit;
		this.input = input;
		this.actions = actions;
		// Each item starts outside edit mode. None of the constructor arguments is null-checked.
		editing = new ObservableBoolean(false);
	}
}
