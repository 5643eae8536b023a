/*
 * Mutable value type holding a device's battery, install and last-connected dates and six version
 * and identity strings, with equals, hashCode and toString over all nine fields. The full
 * constructor copies its arguments as given. The masked constructor replaces an argument with its
 * default wherever a bit is set and then delegates to the full constructor. The no-argument
 * constructor passes mask 511 through that path.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInformation {
    public Integer battery;
    public String certificateVersion;
    public String firmwareRevision;
    public String hardwareRevision;
    public long installDate;
    public long lastConnectedDate;
    public String modelNumber;
    public String serialNumber;
    public String softwareRevision;

    public DeviceInformation() {
        // 511 has the low nine bits set, which covers all eight masked arguments, so the result
        // has null battery and strings and zero dates, whatever values are passed alongside.
        this(null, 0L, 0L, null, null, null, null, null, 511);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInformation)) {
            return false;
        }
        DeviceInformation deviceInformation = (DeviceInformation) other;
        // Battery and the strings compare with areEqual, which treats two nulls as equal; the two
        // dates compare as primitives.
        return Intrinsics.areEqual(this.battery, deviceInformation.battery) && this.installDate == deviceInformation.installDate && this.lastConnectedDate == deviceInformation.lastConnectedDate && Intrinsics.areEqual(this.modelNumber, deviceInformation.modelNumber) && Intrinsics.areEqual(this.serialNumber, deviceInformation.serialNumber) && Intrinsics.areEqual(this.hardwareRevision, deviceInformation.hardwareRevision) && Intrinsics.areEqual(this.firmwareRevision, deviceInformation.firmwareRevision) && Intrinsics.areEqual(this.softwareRevision, deviceInformation.softwareRevision) && Intrinsics.areEqual(this.certificateVersion, deviceInformation.certificateVersion);
    }

    public int hashCode() {
        Integer num = this.battery;
        // Each long is folded to an int by XORing its high and low halves; for example,
        // installDate 1L<<32 contributes 1. A null field contributes 0.
        int iHashCode = (((((((num == null ? 0 : num.hashCode()) * 31) + (int) (this.installDate ^ (this.installDate >>> 32))) * 31) + (int) (this.lastConnectedDate ^ (this.lastConnectedDate >>> 32))) * 31) + (this.modelNumber == null ? 0 : this.modelNumber.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        int iHashCode2 = (iHashCode + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String hardwareRevision = this.hardwareRevision;
        int iHashCode3 = (iHashCode2 + (hardwareRevision == null ? 0 : hardwareRevision.hashCode())) * 31;
        String firmwareRevision = this.firmwareRevision;
        int iHashCode4 = (iHashCode3 + (firmwareRevision == null ? 0 : firmwareRevision.hashCode())) * 31;
        String softwareRevision = this.softwareRevision;
        int iHashCode5 = (iHashCode4 + (softwareRevision == null ? 0 : softwareRevision.hashCode())) * 31;
        String certificateVersion = this.certificateVersion;
        return iHashCode5 + (certificateVersion != null ? certificateVersion.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceInformation(battery=");
        sb.append(this.battery);
        sb.append(", installDate=");
        sb.append(this.installDate);
        sb.append(", lastConnectedDate=");
        sb.append(this.lastConnectedDate);
        sb.append(", modelNumber=");
        sb.append(this.modelNumber);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", hardwareRevision=");
        sb.append(this.hardwareRevision);
        sb.append(", firmwareRevision=");
        sb.append(this.firmwareRevision);
        sb.append(", softwareRevision=");
        sb.append(this.softwareRevision);
        sb.append(", certificateVersion=");
        return sb.append(this.certificateVersion).append(')').toString();
    }

    public DeviceInformation(Integer battery, long installDate, long lastConnectedDate, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision, String softwareRevision, String certificateVersion) {
        // Stores every argument as given, with no null checks, so any field except the two dates
        // may be null.
        this.battery = battery;
        this.installDate = installDate;
        this.lastConnectedDate = lastConnectedDate;
        this.modelNumber = modelNumber;
        this.serialNumber = serialNumber;
        this.hardwareRevision = hardwareRevision;
        this.firmwareRevision = firmwareRevision;
        this.softwareRevision = softwareRevision;
        this.certificateVersion = certificateVersion;
    }

    // A set bit in the mask replaces that argument with its default; certificateVersion is always null.
    public DeviceInformation(Integer battery, long installDate, long lastConnectedDate, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision, String softwareRevision, int mask) {
        // Example: mask 3 gives null battery and installDate 0, but keeps lastConnectedDate and
        // all the strings passed in.
        this((mask & 1) != 0 ? null : battery, (mask & 2) != 0 ? 0L : installDate, (mask & 4) != 0 ? 0L : lastConnectedDate, (mask & 8) != 0 ? null : modelNumber, (mask & 16) != 0 ? null : serialNumber, (mask & 32) != 0 ? null : hardwareRevision, (mask & 64) != 0 ? null : firmwareRevision, (mask & 128) == 0 ? softwareRevision : null, null);
    }
}
