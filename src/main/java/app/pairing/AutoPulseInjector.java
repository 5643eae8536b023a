/*
 * Declares the injection entry point that fills an AutoPulseFragment's dependencies.
 */
package app.pairing;

public interface AutoPulseInjector {

    void injectPairingAutoPulseFragment(AutoPulseFragment fragment);
}
