/*
 * A syncable set of alarms keyed by an id, which is a UTC time in seconds held as a decimal
 * string. getTimestamp parses that string back into a Date, while getTimestampSeconds returns it
 * unchanged. The mask constructor supplies defaults and then hands everything to the checking
 * constructor, which rejects any null. Equality and hashing cover the alarms, the id and the sync
 * info.
 */
package app.fenlerel;

import kotlin.jvm.internal.Intrinsics;

import alarm2.Alarm;

import app.ble2.BleUtilsKt;
import app.sync.BaseSyncable;
import app.sync.SyncInfoData;


import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.EmptyList;

public final class RalviRoReminders implements BaseSyncable {
    public final List<Alarm> alarms;
    public final String reminderId;

    public final SyncInfoData syncInfo;

    private static SyncInfoData newSyncInfo() {
        // TimeUnit truncates, so 1999 ms becomes 1 second. The resulting seconds value is passed
        // to SyncInfoData between null and 1.
        long timestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(BleUtilsKt.currentUtcMillis());

        return new SyncInfoData(null, Long.valueOf(timestampInSeconds), 1);
    }

    /**
     * Builds a UTC calendar and applies copyDate with the UTC calendar first and the local one
     * second. It then converts the UTC calendar's millis to seconds and returns them as the id
     * string.
     */
    private static String currentUtcSecondsString() {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowUtc = Calendar.getInstance();
        nowUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(nowUtc, nowInLocalTime);
        return String.valueOf(BleUtilsKt.millisToSeconds(nowUtc.getTimeInMillis()));
    }

    @Override
    public final Date getTimestamp() {
        // Throws NumberFormatException when the id is not a plain decimal number. An id of "60",
        // for example, gives a Date at 60000 ms.
        long timestamp = Long.parseLong(reminderId);
        return new Date(TimeUnit.SECONDS.toMillis(timestamp));
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    public RalviRoReminders() {
        // Mask 7 sets all three bits, so every field takes its default and the null arguments are
        // ignored.
        this(null, null, 7);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RalviRoReminders)) return false;

        RalviRoReminders moh = (RalviRoReminders) obj;

        if (!Intrinsics.areEqual(alarms, moh.alarms)) return false;
        if (!Intrinsics.areEqual(reminderId, moh.reminderId)) return false;
        if (!Intrinsics.areEqual(syncInfo, moh.syncInfo)) return false;

        return true;
    }

    public int hashCode() {
        int result = this.alarms.hashCode();
        // With alarm hash a, id hash b and sync hash c, the result is (b + a*31)*31 + c.
        result = (reminderId.hashCode() + result * 31) * 31;
        return result + this.syncInfo.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalviRoReminders(alarms=");
        sb.append(this.alarms);
        sb.append(", id=");
        sb.append(this.reminderId);
        sb.append(", syncInfo=");
        sb.append(this.syncInfo);
        sb.append(')');
        return sb.toString();
    }

    public RalviRoReminders(List<Alarm> alarms, String id, SyncInfoData syncInfo) {
        super();
        // All three values are required, so the mask constructor must provide each field whose bit
        // is clear.
        Intrinsics.checkNotNullParameter(alarms, "alarms");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.alarms = alarms;
        this.reminderId = id;
        this.syncInfo = syncInfo;
    }

    /**
     * Bit 1 selects an empty list, bit 2 a new id from the current UTC seconds, and bit 4 fresh
     * sync info. When bit 4 is clear, syncInfo is passed as null and the checking constructor
     * throws, so every mask that succeeds includes 4. For example, mask 6 keeps the given alarms
     * but replaces the id and sync info.
     */
    public RalviRoReminders(List alarms, String id, int mask) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : alarms,
                (mask & 2) != 0 ? currentUtcSecondsString() : id,
                (mask & 4) != 0 ? newSyncInfo() : null);
    }

    @Override
    public final String getTimestampSeconds() {
        return this.reminderId;
    }
}
