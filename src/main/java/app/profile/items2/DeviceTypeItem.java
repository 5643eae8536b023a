/*
 * List item that shows a device type. The constructor asks the resource provider for a string and
 * an icon resource for the given type and wraps each in an observable for data binding. Clicks go
 * through the DeviceTypeActions callback, and all three arguments are null-checked.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableInt;

import app.device.model.DeviceType;
import app.model.list.ItemBase;
import app.resourcemap.DeviceResources;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeItem extends ItemBase {

	public final ObservableString deviceName;
	public final ObservableInt deviceIcon;
	public final DeviceTypeActions actions;

	public interface DeviceTypeActions {
		void onDeviceClick();
	}

	public DeviceTypeItem(DeviceType deviceType, DeviceResources deviceTypeResourceProvider, DeviceTypeActions actions) {
				super(R.layout.layout_connection_success_bottom_sheet, 0, 2, null);
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
		Intrinsics.checkNotNullParameter(actions, "actions");
		this.actions = actions;
		// Filled from getDeviceImageUrl and looked up only once, here. Later lookups in the
		// provider do not reach this value unless it is set again.
		this.deviceName = new ObservableString(deviceTypeResourceProvider.getDeviceImageUrl(deviceType));
		this.deviceIcon = new ObservableInt(deviceTypeResourceProvider.getDeviceIconRes(deviceType));
	}
}
