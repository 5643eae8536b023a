/*
 * Single-method component interface for injecting a PairingHeartRateFragment.
 */
package app.pairing;

public interface PairingHeartRateComponent {
    void injectPairingHeartRateFragment(PairingHeartRateFragment fragment);
}
