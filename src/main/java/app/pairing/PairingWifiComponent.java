/*
 * Single-method component interface for injecting a PairingWifiFragment.
 */
package app.pairing;

public interface PairingWifiComponent {
    void injectPairingWifiFragment(PairingWifiFragment fragment);
}
