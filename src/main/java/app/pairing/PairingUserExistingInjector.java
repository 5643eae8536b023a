/*
 * Declares the one method that supplies dependencies to a PairingUserExistingFragment.
 */
package app.pairing;

public interface PairingUserExistingInjector {
    void injectPairingUserExistingFragment(PairingUserExistingFragment fragment);
}
