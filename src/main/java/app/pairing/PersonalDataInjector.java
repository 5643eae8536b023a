/*
 * Declares the injection entry point for PersonalDataFragment instances.
 */
package app.pairing;

import org.jetbrains.annotations.NotNull;

public interface PersonalDataInjector {
    void injectPairingPersonalDataFragment(@NotNull PersonalDataFragment instance);
}
