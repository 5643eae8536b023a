/*
 * Bottom-sheet presenter that shows a short description and the device MAC address in one
 * observable string, filled once when the presenter is created.
 */
package devicesettings.async;

import android.content.Context;

import com.obbetia.healthmanager.R;

import app.data.loader.BottomSheetPresenter;
import de.renvivex.mvplib.util.ObservableString;
import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;

public final class DeviceMacAddressPresenter extends BottomSheetPresenter {

    /**
     * Starts empty and stays empty if no context is available at creation.
     */
    public ObservableString macAddressText;

    public final DeviceType deviceType;
    public final String macAddress;
    public final DeviceResources userSettings;

    
	public DeviceMacAddressPresenter(DeviceType deviceType, String macAddress,
			DeviceResources userSettings) {
		super();
		this.macAddressText = new ObservableString("");
		this.deviceType = deviceType;
		this.macAddress = macAddress;
		this.userSettings = userSettings;
	}

	@Override
	public void onPresenterCreated()
    {
        super.onPresenterCreated();
        Context context = getContext();

        if (context != null) {
            // Two lines joined by a newline; a null MAC is shown as "-".
            macAddressText.set(context.getString(R.string.modal_macaddress_short_dscrp)
                    + "\n"
                    + context.getString(R.string.devicesettings_info_mac, macAddress == null ? "-" : macAddress));
        }
    }
}
