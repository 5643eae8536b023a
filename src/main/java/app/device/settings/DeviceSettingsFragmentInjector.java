/*
 * Declares the single call that injects a DeviceSettingsFragment's dependencies.
 */
package app.device.settings;

/**
 * Injector for DeviceSettingsFragment.
 *
 */
public interface DeviceSettingsFragmentInjector {
	void injectDeviceSettingsFragment(DeviceSettingsFragment fragment);
}
