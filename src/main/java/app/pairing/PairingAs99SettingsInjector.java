/*
 * Declares the injection entry point that fills an AutoSleepFragment's dependencies.
 */
package app.pairing;

public interface PairingAs99SettingsInjector {

    void injectPairingAs99SettingsFragment(AutoSleepFragment fragment);
}
