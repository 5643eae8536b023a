/*
 * Hilt injection hook that HiltUnitsSettingsBaseFragment calls once on attach.
 */
package app.settings2;

public interface UnitsSettingsInjector {
    void injectUnitsSettingsFragment(UnitsSettingsFragment fragment);
}
