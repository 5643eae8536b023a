/*
 * Hook a component implements to inject a ForgotPasswordFragment.
 */
package app.auth.ui;

public interface ForgotPasswordInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
