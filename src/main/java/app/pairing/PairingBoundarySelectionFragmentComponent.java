/*
 * Declares the injection method the boundary-selection base casts its component to.
 */
package app.pairing;

public interface PairingBoundarySelectionFragmentComponent {
    void injectPairingBoundarySelectionFragment(PairingBoundarySelectionFragment fragment);
}
