/*
 * Hilt entry point that injects WeightDeviceUnitSettingsFragment members on first attach.
 */
package app.device.settings;

public interface WeightDeviceUnitSettingsFragmentInjector {
    void injectWeightDeviceUnitSettingsFragment(WeightDeviceUnitSettingsFragment weightDeviceUnitSettingsFragment);
}
