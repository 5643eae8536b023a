/*
 * Immutable pair of flags that says whether a firmware update and a certificate update are
 * available, with value-based equals, hashCode and toString.
 */
package app.device.model;

public final class DeviceUpdateData {
    public final boolean firmwareUpdateAvailable;
    public final boolean certificateUpdateAvailable;

    public String toString() {
        return "DeviceUpdateData(firmwareUpdateAvailable=" + this.firmwareUpdateAvailable + ", certificateUpdateAvailable=" + this.certificateUpdateAvailable + ')';
    }

    public DeviceUpdateData(final boolean firmwareUpdateAvailable, final boolean certificateUpdateAvailable) {
        this.firmwareUpdateAvailable = firmwareUpdateAvailable;
        this.certificateUpdateAvailable = certificateUpdateAvailable;
    }

    @Override
    public boolean equals(final Object o) {
        // The same instance returns true at once; any other type, including null, returns false.
        if (this != o) {
            if (o instanceof DeviceUpdateData) {
                final DeviceUpdateData deviceUpdateData;
                if (this.firmwareUpdateAvailable != (deviceUpdateData = (DeviceUpdateData)o).firmwareUpdateAvailable) {
                    return false;
                }
                if (this.certificateUpdateAvailable != deviceUpdateData.certificateUpdateAvailable) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is firmware*31 + certificate, with each flag counted as 0 or 1. So (true,false)
        // gives 31, (false,true) gives 1 and (true,true) gives 32, and all four combinations hash
        // differently.
        int firmwareUpdateAvailable = (this.firmwareUpdateAvailable ? 1 : 0);
        int n = 1;
        if (firmwareUpdateAvailable != 0) {
            firmwareUpdateAvailable = 1;
        }
        final int n2 = firmwareUpdateAvailable * 31;
        int n3;
        if ((n3 = (this.certificateUpdateAvailable ? 1 : 0)) != 0) {
            n3 = n;
        }
        return n2 + n3;
    }
}
