/*
 * Declares the injection method that HiltAutoSleepFragmentBase casts its component to.
 */
package app.pairing;

public interface PairingAutoSleepFragmentComponent {
    void injectPairingAutoSleepFragment(PairingAutoSleepFragment fragment);
}
