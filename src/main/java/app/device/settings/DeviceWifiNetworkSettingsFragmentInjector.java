package app.device.settings;

/**
 * Injector for DeviceWifiNetworkSettingsFragment.
 *
 */
public interface DeviceWifiNetworkSettingsFragmentInjector {
	void injectDeviceWifiNetworkSettingsFragment(DeviceWifiNetworkSettingsFragment fragment);
}
