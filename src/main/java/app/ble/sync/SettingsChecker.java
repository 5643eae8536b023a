/*
 * Rx mapping functions that carry one GattServiceHolder through a chain of steps. Whatever the
 * previous step emitted, apply discards it and hands the holder to the next step, so later steps
 * keep working on the same service and connection. Only the default branch keeps its input,
 * pairing the holder with the DeviceMetaData it received. Each branch casts the input to its own
 * type, so a selector must match the stream it is used on.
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
import kotlin.ranges.IntRange;


public final class SettingsChecker implements Function {
    /**
     * Cases 0 to 5 return the holder alone; any other value returns the Pair.
     */
    public final int selector;
    /**
     * Captured at construction and handed out unchanged by every branch, so all emissions of one
     * instance share the same holder.
     */
    public final GattServiceHolder serviceHolder;

    /**
     * The input only has to be non-null and of the branch's type; apart from the default branch,
     * its value never affects the result.
     */
    @Override
    public final Object apply(Object input) {
        switch (selector) {
            case 0:
                GattServiceHolder gattServiceHolder = this.serviceHolder;
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
                // The Boolean's value is ignored, so FALSE moves on to the next step exactly like
                // TRUE.
                Intrinsics.checkNotNullParameter(bool, "it");
                return gattServiceHolder;
            case 1:
                GattServiceHolder gattServiceHolder2 = this.serviceHolder;
                AlarmSupportingDevice alarmSupportingDevice = (AlarmSupportingDevice) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder2, "$set");
                Intrinsics.checkNotNullParameter(alarmSupportingDevice, "it");
                return gattServiceHolder2;
            case 2:
                GattServiceHolder gattServiceHolder3 = this.serviceHolder;
                ActivityTrackerSettings.ExtendedSettings extendedSettings = (ActivityTrackerSettings.ExtendedSettings) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder3, "$set");
                Intrinsics.checkNotNullParameter(extendedSettings, "it");
                return gattServiceHolder3;
            case 3:
                GattServiceHolder gattServiceHolder4 = this.serviceHolder;
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(gattServiceHolder4, "$set");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "it");
                return gattServiceHolder4;
            case 4:
                GattServiceHolder gattServiceHolder5 = this.serviceHolder;
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder5, "$set");
                Intrinsics.checkNotNullParameter(bool2, "it");
                return gattServiceHolder5;
            case 5:
                GattServiceHolder gattServiceHolder6 = this.serviceHolder;
                Boolean bool3 = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder6, "$set");
                Intrinsics.checkNotNullParameter(bool3, "it");
                return gattServiceHolder6;
            default:
                GattServiceHolder gattServiceHolder7 = this.serviceHolder;
                DeviceMetaData deviceMetaData = (DeviceMetaData) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder7, "$set");
                Intrinsics.checkNotNullParameter(deviceMetaData, "it");
                // The holder is first and the metadata second in the Pair.
                return new Pair(gattServiceHolder7, deviceMetaData);
        }
    }

    public SettingsChecker(GattServiceHolder gattServiceHolder, int selector) {
        this.selector = selector;
        this.serviceHolder = gattServiceHolder;
    }
}
