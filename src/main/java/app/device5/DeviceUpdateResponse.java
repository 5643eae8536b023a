/*
 * Gson-mapped value holding two update flags, one for firmware and one for certificate, with value
 * equality over both.
 */
package app.device5;

import com.google.gson.annotations.SerializedName;

/**
 * Response about availability of device firmware and certificate updates.
 */
public final class DeviceUpdateResponse {
    @SerializedName("firmwareUpdateAvailable")
    private boolean firmwareUpdateAvailable;
    @SerializedName("certificateUpdateAvailable")
    private boolean certificateUpdateAvailable;

    @Override
    public String toString() {
        return "DeviceUpdateResponseJson(firmwareUpdateAvailable="
                + firmwareUpdateAvailable + ", certificateUpdateAvailable="
                + certificateUpdateAvailable
                + ')';
    }

    public final boolean getCertificateUpdateAvailable() {
        return this.certificateUpdateAvailable;
    }

    public final boolean getFirmwareUpdateAvailable() {
        return this.firmwareUpdateAvailable;
    }

    /**
     * Two responses are equal only when both flags match. The firmware flag is compared first and
     * returns early on a mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeviceUpdateResponse)) {
            return false;
        } else {
            DeviceUpdateResponse deviceUpdateResponse = (DeviceUpdateResponse) obj;
            if (this.firmwareUpdateAvailable != deviceUpdateResponse.firmwareUpdateAvailable)
                return false;
            return this.certificateUpdateAvailable == deviceUpdateResponse.certificateUpdateAvailable;
        }
    }

    /**
     * Each flag counts as 0 or 1, and the result is the first times 31 plus the second. The four
     * flag combinations therefore give the distinct codes 0, 1, 31 and 32.
     */
    public final int hashCode() {
        return (firmwareUpdateAvailable ? 1 : 0) * 31 + (certificateUpdateAvailable ? 1 : 0);
    }
}
