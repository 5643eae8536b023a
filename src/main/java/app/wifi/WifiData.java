/*
 * Immutable value compared and hashed over all three fields, so two readings are equal only when
 * signal, name and completion all match.
 */
package app.wifi;

import kotlin.jvm.internal.Intrinsics;

/* Wi-Fi data: RSSI value, SSID and completion flag. */
public final class WifiData 
{
    public final int rssi;
    public final boolean complete;
    public final String ssid;

    @Override
    public final int hashCode() {
        // The hash is (rssi*31 + ssid hash)*31, plus 1 if complete, else 0; for rssi -60 the first
        // step gives -1860 before the ssid hash is added.
        int result = rssi * 31;
        result = (ssid.hashCode() + result) * 31;
        result += complete?1:0;
        return result;
    }

    @Override 
    public final String toString() 
    {
        StringBuilder sb = new StringBuilder("WifiData(rssi=");
        sb.append(rssi);
        sb.append(", ssid=");
        sb.append(ssid);
        sb.append(", complete=");
        return sb.append(complete).append(')').toString();
    }

    /**
     * A null ssid throws; rssi is stored as given, with no range check.
     */
    public WifiData(int rssi, String ssid, boolean complete) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        this.rssi = rssi;
        this.ssid = ssid;
        this.complete = complete;
    }

    @Override 
    public final boolean equals(Object obj) 
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiData)) {
            return false;
        }
        WifiData wifiData = (WifiData) obj;
        if (this.rssi != wifiData.rssi) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssid, wifiData.ssid)) {
            return false;
        }
        return this.complete == wifiData.complete;
    }
}
