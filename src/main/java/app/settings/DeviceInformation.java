package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder. Equals and hashCode cover all nine fields, so changing a field while the object
 * is in a hash set or map key breaks lookup.
 */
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
        // 511 sets bits 1 through 256. Only 1 to 128 are read, so every argument falls back to its
        // default: null, or 0 for the dates.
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
        return Intrinsics.areEqual(this.battery, deviceInformation.battery) && this.installDate == deviceInformation.installDate && this.lastConnectedDate == deviceInformation.lastConnectedDate && Intrinsics.areEqual(this.modelNumber, deviceInformation.modelNumber) && Intrinsics.areEqual(this.serialNumber, deviceInformation.serialNumber) && Intrinsics.areEqual(this.hardwareRevision, deviceInformation.hardwareRevision) && Intrinsics.areEqual(this.firmwareRevision, deviceInformation.firmwareRevision) && Intrinsics.areEqual(this.softwareRevision, deviceInformation.softwareRevision) && Intrinsics.areEqual(this.certificateVersion, deviceInformation.certificateVersion);
    }

    public int hashCode() {
        Integer num = this.battery;
        // Each long is hashed by XORing its high and low 32 bits. A null field adds 0.
        int iHashCode = (((((((num == null ? 0 : num.hashCode()) * 31) + (int) (this.installDate ^ (this.installDate >>> 32))) * 31) + (int) (this.lastConnectedDate ^ (this.lastConnectedDate >>> 32))) * 31) + (this.modelNumber == null ? 0 : this.modelNumber.hashCode())) * 31;
        String str = this.serialNumber;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.hardwareRevision;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firmwareRevision;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.softwareRevision;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.certificateVersion;
        return iHashCode5 + (str5 != null ? str5.hashCode() : 0);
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

    /**
     * Performs no validation. Any reference may be null and the dates may be any long.
     */
    public DeviceInformation(Integer battery, long installDate, long lastConnectedDate, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision, String softwareRevision, String certificateVersion) {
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
    public DeviceInformation(Integer num, long j, long j2, String str, String str2, String str3, String str4, String str5, int i) {
        // For example, mask 6 zeroes both dates and keeps every other passed value. Bit 128 is
        // tested the other way round but has the same effect.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? 0L : j, (i & 4) != 0 ? 0L : j2, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? null : str3, (i & 64) != 0 ? null : str4, (i & 128) == 0 ? str5 : null, null);
    }
}
