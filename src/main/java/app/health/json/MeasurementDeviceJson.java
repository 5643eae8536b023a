/*
 * Describes the device and source operating system attached to a measurement, as an immutable
 * value that Gson maps to JSON. Only the source OS string must be non-null. equals and hashCode
 * cover all three fields, with null allowed for the other two.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MeasurementDeviceJson {
    /**
     * Mapped from the key "name" but typed Integer, and it may be null.
     */
    @SerializedName("name")
    private final Integer deviceName;

    @SerializedName("id")
    private final String deviceId;

    @SerializedName("sourceOS")
    private final String sourceOs;

    public MeasurementDeviceJson(Integer deviceName, String deviceId, String sourceOs) {
        // Guards the one field that hashCode reads without a null test.
        Intrinsics.checkNotNullParameter(sourceOs, "sourceOS");
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.sourceOs = sourceOs;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Integer getDeviceName() {
        return this.deviceName;
    }

    public final String getSourceOs() {
        return this.sourceOs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MeasurementDeviceJson(name=");
        sb.append(this.deviceName);
        sb.append(", id=");
        sb.append(this.deviceId);
        sb.append(", sourceOS=");
        sb.append(this.sourceOs);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementDeviceJson)) {
            return false;
        }
        MeasurementDeviceJson measurementDeviceJson = (MeasurementDeviceJson) other;
        if (!Intrinsics.areEqual(this.deviceName, measurementDeviceJson.deviceName) || !Intrinsics.areEqual(this.deviceId, measurementDeviceJson.deviceId) || !Intrinsics.areEqual(this.sourceOs, measurementDeviceJson.sourceOs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer deviceName = this.deviceName;
        int deviceIdHash = 0;
        int hashCode = (deviceName == null ? 0 : deviceName.hashCode()) * 31;
        String deviceId = this.deviceId;
        if (deviceId != null) {
            deviceIdHash = deviceId.hashCode();
        }
        // With name and id both null the hash reduces to sourceOs.hashCode(). With name 2 and id
        // null it is (2 * 31 + 0) * 31 = 1922 plus that hash.
        return this.sourceOs.hashCode() + ((hashCode + deviceIdHash) * 31);
    }
}
