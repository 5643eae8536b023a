/*
 * Wi-Fi network settings screen for a device. It builds a DeviceConnectPresenter from the injected
 * Wi-Fi and device services plus the device type in its arguments, binds it into the network
 * settings layout, and is handed to the presenter as its connect actions. Closing acts as a back
 * press, while connecting navigates to a PairingWifiFragment for the given device type, marked as
 * not being a pairing step.
 */
package app.device.settings;

import app.pairing.PairingWifiFragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.analytics.ViewBindingInflater;

import app.databinding.TextInputListBinding;

import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.WeightScaleWifiSetup;

import app.device.model.DeviceType;

import app.resourcemap.DeviceResources;

import app.ui.dialog.BaseMvpFragment;

import usersettings.UserSettingsConverter;

import mm.FragmentTransition;

import devicesettings.async.DeviceConnectPresenter;

public final class DeviceWifiNetworkSettingsFragment
		extends HiltDeviceWifiNetworkSettingsFragment<DeviceConnectPresenter>
		implements DeviceConnectPresenter.DeviceConnectActions {
	public UserSettingsConverter wifiRepo;

	public DeviceResources deviceTypeResourceProvider;

	public DeviceSyncManager bluetoothLogic;

	public WeightScaleWifiSetup weightWifiScaleLogic;

	@Override
	public void onClose() {
		// Back press only happens while the fragment is still attached to an activity.
		ComponentActivity activity = getActivity();
		if (activity != null) {
			activity.onBackPressed();
		}
	}

	@Override
	public void onDeviceConnect(DeviceType deviceType) {
		PairingWifiFragment fragment = new PairingWifiFragment();
		Bundle b = new Bundle();
		// The device type is passed as its enum ordinal; the next fragment must map it back with
		// the same enum order.
		b.putBoolean("args.is-device-pairing-step", false);
		b.putInt("args.device-type", deviceType.ordinal());
		fragment.setArguments(b);
		// Opens the Wi-Fi pairing screen with the opening transition.
		navigateTo(fragment, FragmentTransition.OPEN, true);
	}

	@Override
	public DeviceConnectPresenter createPresenter() {
		var repo = wifiRepo;
		// Missing arguments or key give ordinal 0, the first DeviceType.
		var deviceType = DeviceType.values()[getArguments() == null ? 0 : getArguments().getInt("args.device_type")];
		// This fragment is passed as the presenter's DeviceConnectActions, together with the Wi-Fi
		// repository and the device services.
		return new DeviceConnectPresenter(this, repo, deviceType, bluetoothLogic, deviceTypeResourceProvider,
				weightWifiScaleLogic);
	}

	@Override
	public BaseMvpFragment.NavigationType getNavigationType() {
		return BaseMvpFragment.NavigationType.BACK;
	}

	@Override
	public Integer getMenuResId() {
		return 2131822456;
	}

	@Override
	public View createContentView(ViewBindingInflater viewBindingInflater) {
		ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(
				viewBindingInflater.inflater, R.layout.fragment_device_network_settings, viewBindingInflater.parent, false);
		((TextInputListBinding) binding).setModel(mPresenter);

		return binding.getRoot();
	}
}
