/*
 * Contract over stored settings: clearing, reading string values by key, and loading or storing
 * user settings, with updateUserSettings forwarding straight to storeEntry.
 */
package app.contract2;

import settings3.UserSettingsData;

public interface ProfileContract {
    void clear();
    String readValue(String key);
    String getValue();
    UserSettingsData loadEntry(String key);
    void storeEntry(UserSettingsData settings);

    /** Called form of storeEntry (RegistrationTask). */
    default void updateUserSettings(UserSettingsData settings) {
        storeEntry(settings);
    }
}
