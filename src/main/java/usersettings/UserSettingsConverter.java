package usersettings;

import app.wifi.WifiData;

/**
 * The stored Wi-Fi settings of the scale: the network it was last set up with.
 */
public interface UserSettingsConverter {

    /**
     * Saves the Wi-Fi data, replacing what was stored before.
     */
    void store(WifiData wifiData);

    /**
     * The stored Wi-Fi data, or null when none is stored.
     */
    WifiData retrieve();
}
