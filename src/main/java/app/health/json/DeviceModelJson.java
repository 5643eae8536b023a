/*
 * Holds one device record as an immutable value that Gson maps to and from JSON through the
 * @SerializedName key on each field. A caller builds it through the single constructor, which
 * insists only that the id is non-null, and then reads the fields back through getters. equals,
 * hashCode and toString cover all nineteen fields in declaration order. Two records therefore
 * match only when every field matches, including the nested authentication object and the slot
 * list. hashCode relies on the id being non-null and treats every other reference field as
 * possibly null.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declared final, so equals can use instanceof without a subclass breaking symmetry between
 * a.equals(b) and b.equals(a).
 */
public final class DeviceModelJson {
    /**
     * The JSON key is "id" while the Java field is deviceId; the constructor's null-check label
     * and toString also use "id".
     */
    @SerializedName("id")
    private final String deviceId;

    @SerializedName("deviceType")
    private final int deviceType;

    @SerializedName("modelVersion")
    private final String modelVersion;

    @SerializedName("manufacturerVersion")
    private final String manufacturerVersion;

    @SerializedName("firmwareVersion")
    private final String firmwareVersion;

    @SerializedName("hardwareVersion")
    private final String hardwareVersion;

    @SerializedName("softwareVersion")
    private final String softwareVersion;

    @SerializedName("certificateVersion")
    private final String certificateVersion;

    /**
     * Boxed so it can be null, and equals and hashCode allow for that; the primitive int and long
     * fields always carry a value.
     */
    @SerializedName("batteryStatus")
    private final Integer batteryStatus;

    @SerializedName("firstConnectionDate")
    private final long firstConnectionDate;

    @SerializedName("lastConnectionDate")
    private final long lastConnectionDate;

    @SerializedName("mac")
    private final String mac;

    @SerializedName("timezone")
    private final String timezone;

    @SerializedName("uuid")
    private final String uuid;

    /**
     * Compared and hashed through List.equals and List.hashCode, so element order matters: slots
     * [1, 2] and [2, 1] make two unequal records.
     */
    @SerializedName("slots")
    private final List<Integer> slots;

    /**
     * A nested object whose own equals and hashCode feed into this record's; a null value hashes
     * as 0.
     */
    @SerializedName("scaleAuthentication")
    private final AuthenticationModelJson scaleAuthentication;

    @SerializedName("itemCreate")
    private final long itemCreate;

    @SerializedName("syncUpdate")
    private final long syncUpdate;

    @SerializedName("itemUpdate")
    private final long itemUpdate;

    /**
     * Stores each argument exactly as given. Only deviceId is checked, and that check fails before
     * any field is set. The parameter list puts syncUpdate before itemUpdate, so a caller passing
     * the two longs must keep that order, because swapping them still compiles.
     */
    public DeviceModelJson(String deviceId, int deviceType, String modelVersion, String manufacturerVersion, String firmwareVersion, String hardwareVersion, String softwareVersion, String certificateVersion, Integer batteryStatus, long firstConnectionDate, long lastConnectionDate, String mac, String timezone, String uuid, List<Integer> slots, AuthenticationModelJson scaleAuthentication, long itemCreate, long syncUpdate, long itemUpdate) {
        // This guard is what lets hashCode call deviceId.hashCode() without a null test of its
        // own.
        Intrinsics.checkNotNullParameter(deviceId, "id");
        this.deviceId = deviceId;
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
        this.scaleAuthentication = scaleAuthentication;
        this.itemCreate = itemCreate;
        this.itemUpdate = itemUpdate;
        this.syncUpdate = syncUpdate;
    }

    public final Integer getBatteryStatus() {
        return this.batteryStatus;
    }

    public final String getCertificateVersion() {
        return this.certificateVersion;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final long getFirstConnectionDate() {
        return this.firstConnectionDate;
    }

    public final String getHardwareVersion() {
        return this.hardwareVersion;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final long getItemCreate() {
        return this.itemCreate;
    }

    public final long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final long getItemUpdate() {
        return this.itemUpdate;
    }

    public final String getMac() {
        return this.mac;
    }

    public final String getManufacturerVersion() {
        return this.manufacturerVersion;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final AuthenticationModelJson getScaleAuthentication() {
        return this.scaleAuthentication;
    }

    /**
     * Returns the stored list reference itself, with no copy made here, so a caller that changes
     * the list also changes what equals and hashCode see.
     */
    public final List<Integer> getSlots() {
        return this.slots;
    }

    public final String getSoftwareVersion() {
        return this.softwareVersion;
    }

    public final long getLastConnectionDate() {
        return this.lastConnectionDate;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels follow the JSON keys, for example id= for deviceId, and null references print as
        // the text null through StringBuilder.append.
        sb.append("DeviceModelJson(id=");
        sb.append(this.deviceId);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", modelVersion=");
        sb.append(this.modelVersion);
        sb.append(", manufacturerVersion=");
        sb.append(this.manufacturerVersion);
        sb.append(", firmwareVersion=");
        sb.append(this.firmwareVersion);
        sb.append(", hardwareVersion=");
        sb.append(this.hardwareVersion);
        sb.append(", softwareVersion=");
        sb.append(this.softwareVersion);
        sb.append(", certificateVersion=");
        sb.append(this.certificateVersion);
        sb.append(", batteryStatus=");
        sb.append(this.batteryStatus);
        sb.append(", firstConnectionDate=");
        sb.append(this.firstConnectionDate);
        sb.append(", lastConnectionDate=");
        sb.append(this.lastConnectionDate);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(", scaleAuthentication=");
        sb.append(this.scaleAuthentication);
        sb.append(", itemCreate=");
        sb.append(this.itemCreate);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type, then every field with short-circuit ||, so it returns
        // at the first mismatch. Reference fields go through Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals; int and long fields use !=.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceModelJson)) {
            return false;
        }
        DeviceModelJson deviceModelJson = (DeviceModelJson) other;
        if (!Intrinsics.areEqual(this.deviceId, deviceModelJson.deviceId) || this.deviceType != deviceModelJson.deviceType || !Intrinsics.areEqual(this.modelVersion, deviceModelJson.modelVersion) || !Intrinsics.areEqual(this.manufacturerVersion, deviceModelJson.manufacturerVersion) || !Intrinsics.areEqual(this.firmwareVersion, deviceModelJson.firmwareVersion) || !Intrinsics.areEqual(this.hardwareVersion, deviceModelJson.hardwareVersion) || !Intrinsics.areEqual(this.softwareVersion, deviceModelJson.softwareVersion) || !Intrinsics.areEqual(this.certificateVersion, deviceModelJson.certificateVersion) || !Intrinsics.areEqual(this.batteryStatus, deviceModelJson.batteryStatus) || this.firstConnectionDate != deviceModelJson.firstConnectionDate || this.lastConnectionDate != deviceModelJson.lastConnectionDate || !Intrinsics.areEqual(this.mac, deviceModelJson.mac) || !Intrinsics.areEqual(this.timezone, deviceModelJson.timezone) || !Intrinsics.areEqual(this.uuid, deviceModelJson.uuid) || !Intrinsics.areEqual(this.slots, deviceModelJson.slots) || !Intrinsics.areEqual(this.scaleAuthentication, deviceModelJson.scaleAuthentication) || this.itemCreate != deviceModelJson.itemCreate || this.syncUpdate != deviceModelJson.syncUpdate || this.itemUpdate != deviceModelJson.itemUpdate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: each step adds the next field's hash and multiplies
        // by 31, so the result depends on field order. It starts from deviceId with no null test,
        // relying on the constructor check.
        int hashCode = ((this.deviceId.hashCode() * 31) + this.deviceType) * 31;
        String modelVersion = this.modelVersion;
        // This default of 0 stands in for a null scaleAuthentication, the same null-as-0 rule the
        // other reference fields apply inline.
        int scaleAuthenticationHash = 0;
        int hashCode2 = (hashCode + (modelVersion == null ? 0 : modelVersion.hashCode())) * 31;
        String manufacturerVersion = this.manufacturerVersion;
        int hashCode3 = (hashCode2 + (manufacturerVersion == null ? 0 : manufacturerVersion.hashCode())) * 31;
        String firmwareVersion = this.firmwareVersion;
        int hashCode4 = (hashCode3 + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        String hardwareVersion = this.hardwareVersion;
        int hashCode5 = (hashCode4 + (hardwareVersion == null ? 0 : hardwareVersion.hashCode())) * 31;
        String softwareVersion = this.softwareVersion;
        int hashCode6 = (hashCode5 + (softwareVersion == null ? 0 : softwareVersion.hashCode())) * 31;
        String certificateVersion = this.certificateVersion;
        int hashCode7 = (hashCode6 + (certificateVersion == null ? 0 : certificateVersion.hashCode())) * 31;
        Integer batteryStatus = this.batteryStatus;
        int hashCode8 = batteryStatus == null ? 0 : batteryStatus.hashCode();
        long firstConnectionDate = this.firstConnectionDate;
        // Long fields are folded to an int as (int)(v ^ (v >>> 32)), the value Long.hashCode
        // gives. For v = 2^32 + 2, the high word 1 XOR the low word 2 gives 3.
        int i2 = (((hashCode7 + hashCode8) * 31) + ((int) (firstConnectionDate ^ (firstConnectionDate >>> 32)))) * 31;
        long lastConnectionDate = this.lastConnectionDate;
        int i3 = (i2 + ((int) (lastConnectionDate ^ (lastConnectionDate >>> 32)))) * 31;
        String mac = this.mac;
        int hashCode9 = (i3 + (mac == null ? 0 : mac.hashCode())) * 31;
        String timezone = this.timezone;
        int hashCode10 = (hashCode9 + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String uuid = this.uuid;
        int hashCode11 = (hashCode10 + (uuid == null ? 0 : uuid.hashCode())) * 31;
        List<Integer> slots = this.slots;
        int hashCode12 = (hashCode11 + (slots == null ? 0 : slots.hashCode())) * 31;
        AuthenticationModelJson scaleAuthentication = this.scaleAuthentication;
        if (scaleAuthentication != null) {
            scaleAuthenticationHash = scaleAuthentication.hashCode();
        }
        int i4 = (hashCode12 + scaleAuthenticationHash) * 31;
        long itemCreate = this.itemCreate;
        long syncUpdate = this.syncUpdate;
        long itemUpdate = this.itemUpdate;
        // The last three longs are folded the same way; itemUpdate, the final field, is added
        // without a trailing multiply by 31.
        return ((((i4 + ((int) (itemCreate ^ (itemCreate >>> 32)))) * 31) + ((int) (syncUpdate ^ (syncUpdate >>> 32)))) * 31) + ((int) (itemUpdate ^ (itemUpdate >>> 32)));
    }
}
