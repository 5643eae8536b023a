/*
 * Injection entry point that fills a PairingUserSelectionFragment's injected members.
 */
package app.pairing;

public interface PairingUserNewFragmentComponent {

    void injectPairingUserNewFragment(PairingUserSelectionFragment fragment);
}
