/*
 * Declares a single method that takes a LoginFragment for injection.
 */
package app.auth.ui;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
