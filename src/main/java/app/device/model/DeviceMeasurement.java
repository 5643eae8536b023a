/*
 * Holds one measurement received from a device, together with its MAC address, scan record, memory
 * holder, authentication profile, id, sync info, weight timestamp, stability flag and comment, in
 * final fields. It exposes them to sync code through BaseSyncable. Only deviceType, the MAC
 * address and the id are null-checked; every other field may be null.
 */
package app.device.model;

import app.settings.DeviceInformation;
import app.sync.BaseSyncable;
import app.sync.ScaleAuthenticationModelData;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DeviceMeasurement implements BaseSyncable {
    public final String comment;
    public final DeviceType deviceType;
    public final BtDeviceHolder deviceHolder;
    public final String macAddress;
    public final SyncInfoData measurement;
    public final ScaleAuthenticationModelData profile;
    public final String recordId;
    public final DeviceInformation scanRecord;
    public final Boolean stable;
    public final Long weightTimestamp;

    public DeviceMeasurement(DeviceType deviceType, String deviceMacAddress, DeviceInformation deviceInformation, BtDeviceHolder btDeviceHolder, ScaleAuthenticationModelData scaleAuthenticationModelData, String id, SyncInfoData syncInfo, Long timestamp, Boolean stable, String comment) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceMacAddress, "deviceMacAddress");
        Intrinsics.checkNotNullParameter(id, "id");
        this.deviceType = deviceType;
        this.macAddress = deviceMacAddress;
        this.scanRecord = deviceInformation;
        this.deviceHolder = btDeviceHolder;
        this.profile = scaleAuthenticationModelData;
        this.recordId = id;
        this.measurement = syncInfo;
        this.weightTimestamp = timestamp;
        this.stable = stable;
        this.comment = comment;
    }

    @Override // app.sync.BaseSyncable
    public final String getTimestampSeconds() {
        return this.recordId;
    }

    @Override // app.sync.BaseSyncable
    public final SyncInfoData getSyncInfo() {
        return this.measurement;
    }

    @Override // app.sync.BaseSyncable
    public final Date getTimestamp() {
        // Treats scanRecord.installDate as seconds since the epoch. For example, 60 becomes 60000
        // ms. scanRecord must be non-null here, or a NullPointerException is thrown.
        // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
        return new Date(TimeUnit.SECONDS.toMillis(this.scanRecord.installDate));
    }
}
