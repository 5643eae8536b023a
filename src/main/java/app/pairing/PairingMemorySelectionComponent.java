/*
 * Single-method component interface for injecting a PairingMemorySelectionFragment.
 */
package app.pairing;

public interface PairingMemorySelectionComponent {
    void injectPairingMemorySelectionFragment(PairingMemorySelectionFragment fragment);
}
