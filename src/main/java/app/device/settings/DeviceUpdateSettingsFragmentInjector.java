/*
 * Declares the one call that injects a DeviceUpdateSettingsFragment's dependencies.
 */
package app.device.settings;

/**
 * Injector for DeviceUpdateSettingsFragment.
 *
 */
public interface DeviceUpdateSettingsFragmentInjector {
	void injectDeviceUpdateSettingsFragment(DeviceUpdateSettingsFragment fragment);
}
