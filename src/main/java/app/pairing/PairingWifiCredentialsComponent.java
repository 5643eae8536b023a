/*
 * Single-method component interface for injecting a PairingWifiCredentialsFragment.
 */
package app.pairing;

public interface PairingWifiCredentialsComponent {
    void injectPairingWifiCredentialsFragment(PairingWifiCredentialsFragment fragment);
}
