/*
 * Builds the alarm slots for a device type and overlays preset alarms onto them, matched by
 * position. The device type fixes the slot count: five for AS87, AS97, AS98 and AS99, and one for
 * AS80 and AS81. Any other type throws IllegalStateException. One default alarm is generated per
 * slot. Each slot that has a preset at the same index then takes that preset's values. The list is
 * wrapped in an AlarmSupportingDevice whose two flags come from the static device sets.
 */
package app.alarm3;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DeviceAlarmFactory {

    public static final DeviceAlarmFactory INSTANCE = new DeviceAlarmFactory();
    /**
     * Holds AS98 and AS99. Membership makes the fourth AlarmSupportingDevice argument true in
     * createDeviceAlarms.
     */
    public static final Set<DeviceType> multiAlarmDevices;
    /**
     * Holds AS80 and AS81. Membership makes the third AlarmSupportingDevice argument false in
     * createDeviceAlarms.
     */
    public static final Set<DeviceType> singleAlarmDevices;

    static {
        DeviceType[] deviceTypeArr = new DeviceType[2];
        deviceTypeArr[0] = DeviceType.AS98;
        deviceTypeArr[1] = DeviceType.AS99;
        multiAlarmDevices = CoroutineUtils.setOf(deviceTypeArr);

        DeviceType[] deviceTypeArr2 = new DeviceType[2];
        deviceTypeArr2[0] = DeviceType.AS80;
        deviceTypeArr2[1] = DeviceType.AS81;
        singleAlarmDevices = CoroutineUtils.setOf(deviceTypeArr2);
    }

    /**
     * Presets beyond the slot count are ignored, and slots without a preset keep their generated
     * values. For example, AS97 with two presets gives five alarms: the first two are filled from
     * the presets, and the last three carry suffixes 3 to 5.
     */
    public final AlarmSupportingDevice createDeviceAlarms(DeviceType deviceType, List<Alarm> presetAlarms) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(presetAlarms, "presetAlarms");
        int maxAlarms;
        switch (deviceType) {
            case AS87:
            case AS97:
            case AS98:
            case AS99:
                maxAlarms = 5;
                break;
            case AS80:
            case AS81:
                maxAlarms = 1;
                break;
            default:
                throw new IllegalStateException("To be implemented for each individual device separately".toString());
        }
        Iterable alarmIndices;
        switch (deviceType) {
            case AS99:
                // Zero-based slots; the hour starts at 8
                IntRange range = RangesKt.until(0, maxAlarms);
                alarmIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator rangeIterator = range.iterator();
                while (((IntProgressionIterator) rangeIterator).hasNext()) {
                    int slot = rangeIterator.nextInt();
                    Collection target = (Collection) alarmIndices;
                    // With five slots, slots 0 to 4 give hours 8 to 12.
                    target.add(new Alarm(DeviceModels.deviceName(deviceType) + "_" + slot, "", slot + 8, 0, false, null, null, 248));
                }
                break;
            default:
                // Numbering starts at 1 here, but at 0 for AS99, so name suffixes differ between
                // the branches. Mask 252 takes the default 8:00, not the 0 passed.
                IntRange numbers = new IntRange(1, maxAlarms);
                alarmIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                IntIterator numberIterator = numbers.iterator();
                while (((IntProgressionIterator) numberIterator).hasNext()) {
                    int number = numberIterator.nextInt();
                    Collection target2 = (Collection) alarmIndices;
                    target2.add(new Alarm(DeviceModels.deviceName(deviceType) + "_" + number, "", 0, 0, false, null, null, 252));
                }
        }
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) alarmIndices, 10));
        Iterator iterator = ((Iterable) alarmIndices).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            // The counter turns negative only after int overflow, and that case is passed to
            // CoroutineUtils.throwIndexOverflow.
            if (index >= 0) {
                Alarm item = (Alarm) o;
                // Take over the settings of the preset alarm at the same position
                if (index < presetAlarms.size()) {
                    Alarm alarm = presetAlarms.get(index);
                    // A preset with an empty name keeps the generated name. Hour, minute,
                    // activation, weekdays and sync info are always taken from the preset.
                    item = Alarm.copy$default(item, alarm.name.length() > 0 ? alarm.name : item.name, alarm.hour, alarm.minute,
                            alarm.isActivated, alarm.alarmWeekDays, alarm.syncInfo, null, 385);
                }
                list.add(item);
                index = nextIndex;
            } else {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
        }
        // For example, AS87 and AS97 get true and false for the two flags, AS98 and AS99 get true
        // and true, and AS80 and AS81 get false and false.
        return new AlarmSupportingDevice(deviceType, maxAlarms, !singleAlarmDevices.contains(deviceType), multiAlarmDevices.contains(deviceType), (List) list);
    }
}
