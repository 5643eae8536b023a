/*
 * Declares the one injection entry point that fills a MovementReminderSettingsFragment's
 * dependencies.
 */
package app.pairing;

public interface PairingMovementReminderInjector {
    void injectPairingMovementReminderFragment(MovementReminderSettingsFragment movementReminderSettingsFragment);
}
