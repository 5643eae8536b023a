/*
 * Declares the one call that injects a DeviceUpToDateSettingsFragment's dependencies.
 */
package app.device.settings;

/**
 * Injector for DeviceUpToDateSettingsFragment.
 *
 */
public interface DeviceUpToDateSettingsFragmentInjector {
	void injectDeviceUpToDateSettingsFragment(DeviceUpToDateSettingsFragment fragment);
}
