/*
 * A single callback that receives a RegisterSelectionModeFragment for injection.
 */
package registration;

public interface RegisterSelectionModeInjector {
    void injectRegisterSelectionModeFragment(RegisterSelectionModeFragment registerSelectionModeFragment);
}
