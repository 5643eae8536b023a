/*
 * A single callback that receives a RegistrationEmailPasswordFragment for injection.
 */
package registration;

public interface RegistrationEmailPasswordInjector {
    void injectRegistrationEmailPasswordFragment(RegistrationEmailPasswordFragment registrationEmailPasswordFragment);
}
