/*
 * Declares a single method that injects a PairingTaraModeFragment instance.
 */
package app.pairing;

public interface PairingTaraModeFragmentComponent {
    void injectPairingTaraModeFragment(PairingTaraModeFragment fragment);
}
