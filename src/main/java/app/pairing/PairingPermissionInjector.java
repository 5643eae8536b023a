/*
 * Declares the one injection entry point that fills a PairingPermissionFragment's injected fields.
 */
package app.pairing;

public interface PairingPermissionInjector {
    void injectPairingPermissionFragment(PairingPermissionFragment pairingPermissionFragment);
}
