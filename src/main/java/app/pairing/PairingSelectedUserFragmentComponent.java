/*
 * Declares a single method that injects a UserSelectionFragment instance.
 */
package app.pairing;

public interface PairingSelectedUserFragmentComponent {
    void injectPairingSelectedUserFragment(UserSelectionFragment fragment);
}
