package app.health.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable holder for one device record. Every field is final and set once in the constructor.
 * The reference and boxed fields may be null, while the primitive ones always carry a number.
 */
public final class DeviceModelJson {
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

    @SerializedName("slots")
    private final List<Integer> slots;

    @SerializedName("scaleAuthentication")
    private final AuthenticationModelJson scaleAuthentication;

    @SerializedName("itemCreate")
    private final long itemCreate;

    @SerializedName("syncUpdate")
    private final long syncUpdate;

    @SerializedName("itemUpdate")
    private final long itemUpdate;

    /**
     * Argument order matters: itemCreate, syncUpdate and itemUpdate are all long, so swapping two
     * of them at a call site still compiles. deviceId must be non-null, because hashCode
     * dereferences it without a check.
     */
    public DeviceModelJson(String deviceId, int deviceType, String modelVersion, String manufacturerVersion, String firmwareVersion, String hardwareVersion, String softwareVersion, String certificateVersion, Integer batteryStatus, long firstConnectionDate, long lastConnectionDate, String mac, String timezone, String uuid, List<Integer> slots, AuthenticationModelJson scaleAuthentication, long itemCreate, long syncUpdate, long itemUpdate) {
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

    /**
     * Labels follow the keys in the field annotations, so deviceId prints as "id".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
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

    /**
     * Every field takes part, including the three timestamps, so two records that differ only in
     * syncUpdate are not equal. Keep this field list in step with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceModelJson)) {
            return false;
        }
        DeviceModelJson deviceModelJson = (DeviceModelJson) obj;
        if (!Intrinsics.areEqual(this.deviceId, deviceModelJson.deviceId) || this.deviceType != deviceModelJson.deviceType || !Intrinsics.areEqual(this.modelVersion, deviceModelJson.modelVersion) || !Intrinsics.areEqual(this.manufacturerVersion, deviceModelJson.manufacturerVersion) || !Intrinsics.areEqual(this.firmwareVersion, deviceModelJson.firmwareVersion) || !Intrinsics.areEqual(this.hardwareVersion, deviceModelJson.hardwareVersion) || !Intrinsics.areEqual(this.softwareVersion, deviceModelJson.softwareVersion) || !Intrinsics.areEqual(this.certificateVersion, deviceModelJson.certificateVersion) || !Intrinsics.areEqual(this.batteryStatus, deviceModelJson.batteryStatus) || this.firstConnectionDate != deviceModelJson.firstConnectionDate || this.lastConnectionDate != deviceModelJson.lastConnectionDate || !Intrinsics.areEqual(this.mac, deviceModelJson.mac) || !Intrinsics.areEqual(this.timezone, deviceModelJson.timezone) || !Intrinsics.areEqual(this.uuid, deviceModelJson.uuid) || !Intrinsics.areEqual(this.slots, deviceModelJson.slots) || !Intrinsics.areEqual(this.scaleAuthentication, deviceModelJson.scaleAuthentication) || this.itemCreate != deviceModelJson.itemCreate || this.syncUpdate != deviceModelJson.syncUpdate || this.itemUpdate != deviceModelJson.itemUpdate) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields, in declaration order. Int arithmetic
     * wraps on overflow, so the result may be negative.
     */
    @Override
    public final int hashCode() {
        // deviceId is used without a null check, so a null id throws NullPointerException here.
        int hashCode = ((this.deviceId.hashCode() * 31) + this.deviceType) * 31;
        String str = this.modelVersion;
        int i = 0;
        // A null field adds 0, the same contribution as a value whose own hash is 0, such as an
        // empty string.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.manufacturerVersion;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firmwareVersion;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hardwareVersion;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.softwareVersion;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.certificateVersion;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.batteryStatus;
        // batteryStatus is nullable. Null and Integer 0 both add 0 at this step.
        int hashCode8 = num == null ? 0 : num.hashCode();
        long j = this.firstConnectionDate;
        // A long is folded by XOR-ing its high and low 32 bits, as Long.hashCode does. For
        // 4294967297 the high word is 1 and the low word is 1, so the fold gives 0.
        int i2 = (((hashCode7 + hashCode8) * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.lastConnectionDate;
        int i3 = (i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        String str7 = this.mac;
        int hashCode9 = (i3 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.timezone;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.uuid;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        List<Integer> list = this.slots;
        int hashCode12 = (hashCode11 + (list == null ? 0 : list.hashCode())) * 31;
        AuthenticationModelJson authenticationModelJson = this.scaleAuthentication;
        if (authenticationModelJson != null) {
            i = authenticationModelJson.hashCode();
        }
        int i4 = (hashCode12 + i) * 31;
        long j3 = this.itemCreate;
        long j4 = this.syncUpdate;
        long j5 = this.itemUpdate;
        // The timestamps go in the order itemCreate, syncUpdate, itemUpdate, and the last term is
        // not multiplied by 31.
        return ((((i4 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)));
    }
}
