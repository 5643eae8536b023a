/*
 * Declares a single method that takes a StartFragment for injection.
 */
package app.auth.ui;

public interface StartFragmentInjector {
    void injectStartFragment(StartFragment startFragment);
}
