/*
 * Declares the one method that supplies dependencies to a PairingTutorialFragment.
 */
package app.pairing;

public interface PairingTutorialInjector {
    void injectPairingTutorialFragment(PairingTutorialFragment fragment);
}
