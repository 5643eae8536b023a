/*
 * Hook a component implements to inject a ChangePasswordFragment.
 */
package app.auth.ui;

public interface ChangePasswordInjector {
    void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
