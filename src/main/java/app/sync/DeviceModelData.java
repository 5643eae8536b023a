/*
 * Value record describing a device through an id, a type code, several version strings, optional
 * battery status, two connection stamps, mac, timezone, uuid, a slot list, an optional
 * ScaleAuthenticationModelData and create and update stamps. The constructor stores each argument
 * and also fills deviceId and scaleAuthentication from id and the authentication reference.
 * equals, hashCode and toString cover the nineteen constructor fields only, in declaration order,
 * treating null as equal to null and hashing it as 0. Only id is checked for null; every other
 * reference argument may be null.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceModelData {
    /**
     * Mutable, and part of equals and hashCode; reassigning it does not change deviceId, which
     * keeps the constructor value.
     */
    public String id;
    public final int deviceType;
    public final String modelVersion;
    public final String manufacturerVersion;
    public final String firmwareVersion;
    public final String hardwareVersion;
    public final String softwareVersion;
    public final String certificateVersion;
    /**
     * Nullable Integer: a missing status hashes as 0 and prints as null.
     */
    public final Integer batteryStatus;
    public final long firstConnectionDate;
    public final long lastConnectionDate;
    /**
     * Mutable like id, and also included in equals and hashCode.
     */
    public String mac;
    public final String timezone;
    public final String uuid;
    /**
     * Compared with List.equals, so the same slots in a different order make two records unequal.
     */
    public final List<Integer> slots;
    /**
     * May be null; compared with its own equals, which checks all four of its fields.
     */
    public final ScaleAuthenticationModelData scaleScaleAuthentication;
    public final long itemCreate;
    public final long syncUpdate;
    public final long itemUpdate;
    /**
     * Set from id at construction and left out of equals, hashCode and toString.
     */
    public final String deviceId;
    /**
     * Same reference as scaleScaleAuthentication, not a copy; also left out of equals, hashCode
     * and toString.
     */
    public final ScaleAuthenticationModelData scaleAuthentication;

    public DeviceModelData(String id, int deviceType, String modelVersion, String manufacturerVersion, String firmwareVersion, String hardwareVersion, String softwareVersion, String certificateVersion, Integer batteryStatus, long firstConnectionDate, long lastConnectionDate, String mac, String timezone, String uuid, List<Integer> slots, ScaleAuthenticationModelData scaleScaleAuthentication, long itemCreate, long syncUpdate, long itemUpdate) {
        // Only id is checked; a null id throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.deviceType = deviceType;
        this.modelVersion = modelVersion;
        this.manufacturerVersion = manufacturerVersion;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.softwareVersion = softwareVersion;
        this.certificateVersion = certificateVersion;
        this.batteryStatus = batteryStatus;
        this.firstConnectionDate = firstConnectionDate;
        this.lastConnectionDate = lastConnectionDate;
        this.mac = mac;
        this.timezone = timezone;
        this.uuid = uuid;
        this.slots = slots;
        this.scaleScaleAuthentication = scaleScaleAuthentication;
        this.itemCreate = itemCreate;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
        this.deviceId = id;
        this.scaleAuthentication = scaleScaleAuthentication;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceModelData)) {
            return false;
        }
        DeviceModelData deviceModelData = (DeviceModelData) obj;
        // Primitive fields are compared with ==, reference fields with Intrinsics.areEqual, so two
        // null values count as equal; the first mismatch ends the check.
        return Intrinsics.areEqual(this.id, deviceModelData.id) && this.deviceType == deviceModelData.deviceType && Intrinsics.areEqual(this.modelVersion, deviceModelData.modelVersion) && Intrinsics.areEqual(this.manufacturerVersion, deviceModelData.manufacturerVersion) && Intrinsics.areEqual(this.firmwareVersion, deviceModelData.firmwareVersion) && Intrinsics.areEqual(this.hardwareVersion, deviceModelData.hardwareVersion) && Intrinsics.areEqual(this.softwareVersion, deviceModelData.softwareVersion) && Intrinsics.areEqual(this.certificateVersion, deviceModelData.certificateVersion) && Intrinsics.areEqual(this.batteryStatus, deviceModelData.batteryStatus) && this.firstConnectionDate == deviceModelData.firstConnectionDate && this.lastConnectionDate == deviceModelData.lastConnectionDate && Intrinsics.areEqual(this.mac, deviceModelData.mac) && Intrinsics.areEqual(this.timezone, deviceModelData.timezone) && Intrinsics.areEqual(this.uuid, deviceModelData.uuid) && Intrinsics.areEqual(this.slots, deviceModelData.slots) && Intrinsics.areEqual(this.scaleScaleAuthentication, deviceModelData.scaleScaleAuthentication) && this.itemCreate == deviceModelData.itemCreate && this.syncUpdate == deviceModelData.syncUpdate && this.itemUpdate == deviceModelData.itemUpdate;
    }

    public int hashCode() {
        // A 31-multiplier hash over the same fields equals uses, so equal records get equal
        // hashes; e.g. id "a" (hash 97) and deviceType 2 give (97*31+2)*31 = 93279 before the next
        // field.
        int result = ((this.id.hashCode() * 31) + this.deviceType) * 31;
        String modelVersion = this.modelVersion;
        // Holds 0 unless the authentication object is present, matching how other null fields
        // contribute 0.
        int scaleAuthenticationHash = 0;
        result = (result + (modelVersion == null ? 0 : modelVersion.hashCode())) * 31;
        String manufacturerVersion = this.manufacturerVersion;
        result = (result + (manufacturerVersion == null ? 0 : manufacturerVersion.hashCode())) * 31;
        String firmwareVersion = this.firmwareVersion;
        result = (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        String hardwareVersion = this.hardwareVersion;
        result = (result + (hardwareVersion == null ? 0 : hardwareVersion.hashCode())) * 31;
        String softwareVersion = this.softwareVersion;
        result = (result + (softwareVersion == null ? 0 : softwareVersion.hashCode())) * 31;
        String certificateVersion = this.certificateVersion;
        result = (result + (certificateVersion == null ? 0 : certificateVersion.hashCode())) * 31;
        Integer batteryStatus = this.batteryStatus;
        // Each long is folded to an int by XOR of its halves: 4294967297 (upper half 1, lower half
        // 1) folds to 0, so such stamps can collide with 0.
        result = (((((result + (batteryStatus == null ? 0 : batteryStatus.hashCode())) * 31) + (int) (this.firstConnectionDate ^ (this.firstConnectionDate >>> 32))) * 31) + (int) (this.lastConnectionDate ^ (this.lastConnectionDate >>> 32))) * 31;
        String mac = this.mac;
        result = (result + (mac == null ? 0 : mac.hashCode())) * 31;
        String timezone = this.timezone;
        result = (result + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String uuid = this.uuid;
        result = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        List<Integer> slots = this.slots;
        result = (result + (slots == null ? 0 : slots.hashCode())) * 31;
        ScaleAuthenticationModelData scaleScaleAuthentication = this.scaleScaleAuthentication;
        if (scaleScaleAuthentication != null) {
            scaleAuthenticationHash = scaleScaleAuthentication.hashCode();
        }
        // Adds the authentication hash, then folds in itemCreate, syncUpdate and itemUpdate in
        // that order.
        return ((((((result + scaleAuthenticationHash) * 31) + (int) (this.itemCreate ^ (this.itemCreate >>> 32))) * 31) + (int) (this.syncUpdate ^ (this.syncUpdate >>> 32))) * 31) + (int) (this.itemUpdate ^ (this.itemUpdate >>> 32));
    }

    public String toString() {
        // Prints the nineteen constructor fields; a null slots list or authentication prints as
        // null.
        return "DeviceModelData(id=" + this.id + ", deviceType=" + this.deviceType + ", modelVersion=" + this.modelVersion + ", manufacturerVersion=" + this.manufacturerVersion + ", firmwareVersion=" + this.firmwareVersion + ", hardwareVersion=" + this.hardwareVersion + ", softwareVersion=" + this.softwareVersion + ", certificateVersion=" + this.certificateVersion + ", batteryStatus=" + this.batteryStatus + ", firstConnectionDate=" + this.firstConnectionDate + ", lastConnectionDate=" + this.lastConnectionDate + ", mac=" + this.mac + ", timezone=" + this.timezone + ", uuid=" + this.uuid + ", slots=" + this.slots + ", scaleScaleAuthentication=" + this.scaleScaleAuthentication + ", itemCreate=" + this.itemCreate + ", syncUpdate=" + this.syncUpdate + ", itemUpdate=" + this.itemUpdate + ')';
    }
}
