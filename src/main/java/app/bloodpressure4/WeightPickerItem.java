/*
 * List item for choosing among weight users, bound to the user info layout. It carries the device
 * type, the item's list position, the user shown, a shared observable selected index, format
 * settings and a callback that receives the chosen user.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import app.device.model.DeviceType;

import app.model.list.ItemBase;

import app.settings.DateTimeFormatSettings;

import kotlin.Unit;

import settings3.DistanceFormat;

import kotlin.jvm.functions.Function1;

import androidx.databinding.ObservableInt;

public final class WeightPickerItem extends ItemBase {
    public final DeviceType heightAndWeight;
    public final int position;
    public final WeightUser weightUser;
    public final Function1<WeightUser, Unit> onWeightSelected;
    /**
     * The index is held by reference, so every item built with the same ObservableInt observes and
     * updates one shared selection.
     */
    public final ObservableInt selectedIndex;
    public final DateTimeFormatSettings formatSettings;
    public final DistanceFormat chartStyle;

    public WeightPickerItem(DeviceType heightAndWeight, int position, WeightUser weightUser, ObservableInt selectedIndex,
                            DateTimeFormatSettings formatSettings, DistanceFormat chartStyle, Function1<? super WeightUser, Unit> onWeightSelected) {
        super(R.layout.item_user_info, 0, 2, null);
        this.heightAndWeight = heightAndWeight;
        this.position = position;
        this.weightUser = weightUser;
        this.selectedIndex = selectedIndex;
        this.formatSettings = formatSettings;
        this.chartStyle = chartStyle;
        // The unchecked cast turns Function1<? super WeightUser, Unit> into Function1<WeightUser,
        // Unit>. A function that accepts a supertype also accepts any WeightUser passed to it.
        this.onWeightSelected = (Function1<WeightUser, Unit>) onWeightSelected;
    }
}
