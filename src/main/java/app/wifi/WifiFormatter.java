package app.wifi;

/**
 * Wi-Fi network names in one form for comparing: Android reports the phone's network name in
 * double quotes when it is valid UTF-8 (WifiInfo.getSSID), the scale reports it bare.
 */
public final class WifiFormatter {

    private WifiFormatter() {
    }

    /** The name without surrounding double quotes and white space. */
    public static String normalize(String ssid) {
        if (ssid == null) {
            return "";
        }
        String name = ssid.trim();
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return name.trim();
    }
}
