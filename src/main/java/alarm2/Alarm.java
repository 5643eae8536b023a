/*
 * Alarm is an immutable, syncable alarm record: id, name, hour and minute, an on/off flag, repeat
 * week days, sync info, a custom flag and a number. Constructors that take fewer arguments fill in
 * the rest and pass everything to the nine-argument constructor. The mask constructor and
 * copy$default read a bit mask to pick, for each field, either the given argument or a fallback.
 * equals, hashCode and toString all cover the same nine fields in the same order.
 */
package alarm2;

import datetime.UtcCalendarHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.protocol.CoroutineUtils;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;


/**
 * Through BaseSyncable, the id serves both as the sync key and as the source of the record's
 * timestamp.
 */
public final class Alarm implements BaseSyncable {

    public static final Companion companion = new Companion();
    /**
     * Default repeat days, Monday through Friday, used by the mask constructor when bit 32 is set.
     */
    public static final List<WeekDay> workDays = CoroutineUtils.listOf(new WeekDay[]{WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY});

    /**
     * Parsed as whole seconds by getTimestamp, so it must hold a decimal long for that call to
     * succeed.
     */
    public final String id;
    public final String name;
    public final int hour;
    public final int minute;
    public final boolean isActivated;
    public final List<WeekDay> alarmWeekDays;
    public final SyncInfoData syncInfo;
    public final String customFlag;
    public final Integer number;

    /**
     *
     * @param id alarm unique identifier, timestamp in seconds
     * @param name name
     * @param hour hour
     * @param minute minute
     * @param isActivated is alarm enabled
     * @param alarmWeekDays weekdays for repeated alarm
     * @param syncInfo sync information
     * @param customFlag custom flag
     * @param number number
     */
    public Alarm(String id, String name, int hour, int minute, boolean isActivated, List<? extends WeekDay> alarmWeekDays, SyncInfoData syncInfo, String customFlag, Integer number) {
        // Only id and alarmWeekDays are checked here; name, syncInfo, customFlag and number may
        // arrive null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alarmWeekDays, "alarmWeekDays");
        this.id = id;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.isActivated = isActivated;
        // The list is stored as given, so later changes the caller makes to it show through this
        // alarm.
        this.alarmWeekDays = (List<WeekDay>) alarmWeekDays;
        this.syncInfo = syncInfo;
        this.customFlag = customFlag;
        this.number = number;
    }

    public Alarm(String id, String name, int hour, int minute, boolean isActivated, List<? extends WeekDay> alarmWeekDays, String customFlag, Integer number) {
        // Stamps new sync info with the current UTC second, so two alarms built in different
        // seconds differ in syncInfo and so are not equal.
        this(id, name, hour, minute, isActivated, alarmWeekDays, new SyncInfoData(null, Long.valueOf(UtcCalendarHelper.currentUtcSeconds()), 1), customFlag, number);
    }

    public Alarm(String name, int hour, int minute, boolean isActivated, List alarmWeekDays, SyncInfoData syncInfo) {
        // id becomes "" and customFlag and number become null; the raw List is accepted unchecked.
        this("", name, hour, minute, isActivated, alarmWeekDays, syncInfo, null, null);
    }

    // Bits of mask select the default value of the matching parameter
    public Alarm(String id, String name, int hour, int minute, boolean isActivated, List alarmWeekDays, Integer number, int mask) {
        // Example: mask 12 (bits 4 and 8) gives hour 8 and minute 0 whatever was passed, and
        // adding bit 16 forces isActivated to false; customFlag is always null, and syncInfo comes
        // from the eight-argument constructor.
        this(id, name, (mask & 4) != 0 ? 8 : hour, (mask & 8) != 0 ? 0 : minute, (mask & 16) != 0 ? false : isActivated, (mask & 32) != 0 ? workDays : alarmWeekDays, null, (mask & 128) != 0 ? null : number);
    }

    // Bits of mask select the value of the source alarm for the matching field
    public static Alarm copy$default(Alarm alarm, String name, int hour, int minute, boolean isActivated, List alarmWeekDays, SyncInfoData syncInfo, Integer number, int mask) {
        // customFlag has no parameter here, so it stays null unless bit 128 copies it from the
        // source alarm.
        String newCustomFlag = null;
        // For each field, a set bit takes the source alarm's value and a clear bit takes the
        // argument; for example, mask 6 keeps the source name and hour and uses the given minute.
        String newId = (mask & 1) != 0 ? alarm.id : null;
        String newName = (mask & 2) != 0 ? alarm.name : name;
        int newHour = (mask & 4) != 0 ? alarm.hour : hour;
        int newMinute = (mask & 8) != 0 ? alarm.minute : minute;
        boolean newIsActivated = (mask & 16) != 0 ? alarm.isActivated : isActivated;
        List newWeekDays = (mask & 32) != 0 ? alarm.alarmWeekDays : alarmWeekDays;
        SyncInfoData newSyncInfo = (mask & 64) != 0 ? alarm.syncInfo : syncInfo;
        if ((mask & 128) != 0) {
            newCustomFlag = alarm.customFlag;
        }
        Integer newNumber = (mask & 256) != 0 ? alarm.number : number;
        // Any null alarm has already failed on the field reads above, so this check comes after
        // them.
        Objects.requireNonNull(alarm);
        // After the mask is applied, id, name, week days and sync info must all be non-null, or
        // checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newWeekDays, "alarmWeekDays");
        Intrinsics.checkNotNullParameter(newSyncInfo, "syncInfo");
        return new Alarm(newId, newName, newHour, newMinute, newIsActivated, newWeekDays, newSyncInfo, newCustomFlag, newNumber);
    }

    @Override // app.sync.BaseSyncable
    public final String getTimestampSeconds() {
        return id;
    }

    @Override // app.sync.BaseSyncable
    public final Date getTimestamp() {
        // Example: id "1700000000" becomes 1700000000000 ms; an empty or non-numeric id makes
        // parseLong throw NumberFormatException.
        long parseLong = Long.parseLong(this.id);
        long toMillis = TimeUnit.SECONDS.toMillis(parseLong);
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
        if (!(obj instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) obj;
        // Every field takes part, including syncInfo and number, so copies that differ only in
        // sync state are not equal.
        if (!Intrinsics.areEqual(this.id, alarm.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, alarm.name)) {
            return false;
        }
        if (this.hour != alarm.hour) {
            return false;
        }
        if (this.minute != alarm.minute) {
            return false;
        }
        if (this.isActivated != alarm.isActivated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmWeekDays, alarm.alarmWeekDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncInfo, alarm.syncInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customFlag, alarm.customFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, alarm.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals' order with the multiplier 31, so alarms that are equal
        // always hash alike.
        int idHash = this.id.hashCode() * 31;
        int timeHash = (((this.name.hashCode() + idHash) * 31 + this.hour) * 31 + this.minute) * 31;
        int activated = this.isActivated ? 1 : 0;
        // Only the week-day list, customFlag and number map null to 0; the other reference fields
        // are dereferenced directly.
        int weekDaysHash = ((timeHash + activated) * 31 + (this.alarmWeekDays == null ? 0 : this.alarmWeekDays.hashCode())) * 31;
        int syncHash = (this.syncInfo.hashCode() + weekDaysHash) * 31;
        String flag = this.customFlag;
        int flagHash = (syncHash + (flag == null ? 0 : flag.hashCode())) * 31;
        Integer value = this.number;
        return flagHash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Alarm(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", hour=");
        builder.append(this.hour);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(", isActivated=");
        builder.append(this.isActivated);
        builder.append(", alarmWeekDays=");
        builder.append(this.alarmWeekDays);
        builder.append(", syncInfo=");
        builder.append(this.syncInfo);
        builder.append(", customFlag=");
        builder.append(this.customFlag);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
    }
}
