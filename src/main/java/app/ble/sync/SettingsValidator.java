/*
 * Another set of pass-through mappers bound to one GattServiceHolder. Every branch requires a
 * non-null input, ignores its value, and emits the holder, so the chain continues on the same
 * service. Case 4 is the only branch that keeps its input, pairing the holder with the
 * DeviceMetaData. Inputs are cast per branch, so using a selector on a stream of another type
 * fails with ClassCastException.
 */
package app.ble.sync;

import app.ble.service.GattServiceHolder;

import app.device.model2.DeviceMetaData;

import app.device.rx.As98SyncManager;

import alarm2.AlarmSupportingDevice;

import activity.model.ActivityTrackerSettings;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import kotlin.Pair;


import java.util.List;
import kotlin.ranges.IntRange;

public final class SettingsValidator implements Function {
    /**
     * Cases 0, 1, 3 and 5 take a Boolean, 2 takes a list, 4 takes DeviceMetaData, 6 takes
     * ActivityTrackerSettings, and any other value takes an AlarmSupportingDevice.
     */
    public final int selector;
    /**
     * Fixed per instance and returned by every branch, alone or inside a Pair.
     */
    public final GattServiceHolder serviceHolder;

    @Override
    public final Object apply(Object input) {
        switch (selector) {
            case 0:
                GattServiceHolder gattServiceHolder = this.serviceHolder;
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
                Intrinsics.checkNotNullParameter(bool, "it");
                // The flag's value is not checked, so a FALSE acknowledgement still yields the
                // holder; this step never turns FALSE into an error.
                return gattServiceHolder;
            case 1:
                GattServiceHolder gattServiceHolder2 = this.serviceHolder;
                Boolean it = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder2, "$set");
                Intrinsics.checkNotNullParameter(it, "it");
                return gattServiceHolder2;
            case 2:
                GattServiceHolder gattServiceHolder3 = this.serviceHolder;
                List list = (List) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder3, "$set");
                Intrinsics.checkNotNullParameter(list, "it");
                // Any list, including an empty one, yields the holder.
                return gattServiceHolder3;
            case 3:
                GattServiceHolder gattServiceHolder4 = this.serviceHolder;
                Boolean bool2 = (Boolean) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(gattServiceHolder4, "$set");
                Intrinsics.checkNotNullParameter(bool2, "it");
                return gattServiceHolder4;
            case 4:
                GattServiceHolder gattServiceHolder5 = this.serviceHolder;
                DeviceMetaData deviceMetaData = (DeviceMetaData) input;
                IntRange intRange2 = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(gattServiceHolder5, "$set");
                Intrinsics.checkNotNullParameter(deviceMetaData, "versions");
                // The holder comes first and the metadata second; the metadata is passed on as
                // received.
                return new Pair(gattServiceHolder5, deviceMetaData);
            case 5:
                GattServiceHolder gattServiceHolder6 = this.serviceHolder;
                Boolean bool3 = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder6, "$set");
                Intrinsics.checkNotNullParameter(bool3, "it");
                return gattServiceHolder6;
            case 6:
                GattServiceHolder gattServiceHolder7 = this.serviceHolder;
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder7, "$set");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "it");
                return gattServiceHolder7;
            default:
                GattServiceHolder gattServiceHolder8 = this.serviceHolder;
                AlarmSupportingDevice alarmSupportingDevice = (AlarmSupportingDevice) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder8, "$set");
                Intrinsics.checkNotNullParameter(alarmSupportingDevice, "it");
                return gattServiceHolder8;
        }
    }

    public SettingsValidator(GattServiceHolder gattServiceHolder, int selector) {
        this.selector = selector;
        this.serviceHolder = gattServiceHolder;
    }
}
