/*
 * List row for one device type with a selection flag and a callback that receives the type
 * together with a Boolean.
 */
package app.model8;

import androidx.databinding.ObservableBoolean;

import app.device.model.DeviceType;
import app.model.list.ItemBase;
import app.resourcemap.DeviceResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceTypeItem extends ItemBase {
    public final DeviceResources resourceProvider;
    public final DeviceType deviceType;
    public final Function2<DeviceType, Boolean, Unit> onDeviceTypeSelected;
    public final ObservableBoolean selectedFlag;

    public DeviceTypeItem(DeviceResources deviceTypeResourceProvider, DeviceType deviceType, Function2<? super DeviceType, ? super Boolean, Unit> onDeviceTypeSelected) {
        super(2131558611, 0, 2, null);
        this.resourceProvider = deviceTypeResourceProvider;
        this.deviceType = deviceType;
        // Unchecked cast from the wildcard parameters; the function is stored as given.
        this.onDeviceTypeSelected = (Function2<DeviceType, Boolean, Unit>) onDeviceTypeSelected;
        // Starts unselected, and nothing in this class changes it.
        this.selectedFlag = new ObservableBoolean(false);
    }

}
