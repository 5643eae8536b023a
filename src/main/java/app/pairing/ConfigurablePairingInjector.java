/*
 * Declares the injection entry point for ConfigurablePairingConnectFragment instances.
 */
package app.pairing;

import org.jetbrains.annotations.NotNull;

public interface ConfigurablePairingInjector {
    void injectConfigurablePairingConnectFragment(@NotNull ConfigurablePairingConnectFragment instance);
}
