/*
 * A single callback that receives a ProfileRegistrationFragment for injection.
 */
package registration;

public interface ProfileRegistrationInjector {
    void injectProfileRegistrationFragment(ProfileRegistrationFragment profileRegistrationFragment);
}
