/*
 * Declares the one method that supplies dependencies to a PairingConnectFragment2.
 */
package app.pairing;

public interface PairingConnectInjector {
    void injectPairingConnectFragment(PairingConnectFragment2 fragment);
}
