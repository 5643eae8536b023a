/*
 * AlarmSupportingDevice describes a device's alarm support: its type, how many alarms it holds,
 * whether it supports week days and whether names can change, plus its current alarm list. It
 * implements BaseSyncable, where the sync key comes from the device type and the timestamp is the
 * second the object was built. Sync info is created once in the constructor. equals and hashCode
 * ignore the sync info and creation time, so two devices built in different seconds but with the
 * same settings compare equal.
 */
package alarm2;

import datetime.UtcCalendarHelper;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;


public final class AlarmSupportingDevice implements BaseSyncable {
    public final DeviceType deviceType;
    public final int alarmCapacity;
    public final boolean supportsWeekDays;
    public final boolean isNameChangeable;
    public final List<Alarm> alarms;
    public final SyncInfoData syncInfo;
    /**
     * Captured once per instance; getTimestamp and the initial sync info both read it.
     */
    private final long createdSeconds;

    public AlarmSupportingDevice(DeviceType deviceType, int alarmCapacity, boolean supportsWeekDays, boolean isNameChangeable, List<Alarm> alarms) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
        this.alarmCapacity = alarmCapacity;
        this.supportsWeekDays = supportsWeekDays;
        this.isNameChangeable = isNameChangeable;
        this.alarms = alarms;
        // Assigned before syncInfo so the sync info and getTimestamp report the same second rather
        // than two separate clock reads.
        this.createdSeconds = UtcCalendarHelper.currentUtcSeconds();
        this.syncInfo = new SyncInfoData(null, Long.valueOf(this.createdSeconds), 1);
    }

    @Override // app.sync.BaseSyncable
    public final String getTimestampSeconds() {
        // The sync key is whatever DeviceModels.deviceName returns for the type, so devices of one
        // type share a key.
        return DeviceModels.deviceName(this.deviceType);
    }

    @Override // app.sync.BaseSyncable
    public final Date getTimestamp() {
        // Example: a createdSeconds of 1000 gives a Date at 1000000 ms.
        long toMillis = TimeUnit.SECONDS.toMillis(this.createdSeconds);
        return new Date(toMillis);
    }

    @Override // app.sync.BaseSyncable
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmSupportingDevice)) {
            return false;
        }
        AlarmSupportingDevice alarmSupportingDevice = (AlarmSupportingDevice) obj;
        // deviceType is compared by reference; syncInfo and createdSeconds are left out on
        // purpose.
        if (this.deviceType != alarmSupportingDevice.deviceType) {
            return false;
        }
        if (this.alarmCapacity != alarmSupportingDevice.alarmCapacity) {
            return false;
        }
        if (this.supportsWeekDays != alarmSupportingDevice.supportsWeekDays) {
            return false;
        }
        if (this.isNameChangeable != alarmSupportingDevice.isNameChangeable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarms, alarmSupportingDevice.alarms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, with multiplier 31; alarms is the last
        // term added.
        int capacityHash = (this.deviceType.hashCode() * 31 + this.alarmCapacity) * 31;
        int weekDays = this.supportsWeekDays ? 1 : 0;
        int weekDaysHash = (capacityHash + weekDays) * 31;
        int nameChangeable = this.isNameChangeable ? 1 : 0;
        return this.alarms.hashCode() + ((weekDaysHash + nameChangeable) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AlarmSupportingDevice(deviceType=");
        builder.append(this.deviceType);
        builder.append(", alarmCapacity=");
        builder.append(this.alarmCapacity);
        builder.append(", supportsWeekDays=");
        builder.append(this.supportsWeekDays);
        builder.append(", isNameChangeable=");
        builder.append(this.isNameChangeable);
        builder.append(", alarms=");
        return builder.append(this.alarms).append(')').toString();
    }
}
