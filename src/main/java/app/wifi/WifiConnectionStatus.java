/*
 * Lists the outcomes that a Wi-Fi connection attempt can report.
 */
package app.wifi;

public enum WifiConnectionStatus 
{
    SUCCESS,
    SSID_NOT_FOUND,
    WEAK_WIFI_SIGNAL,
    WITH_ERROR_CODE;
}
