/*
 * Same holder-carrying pattern for another chain: each apply call drops the previous step's result
 * and returns the stored GattServiceHolder. Two branches keep their input. Case 0 pairs the holder
 * with a TodayActivityResponse, and case 4 pairs a list with the holder. The holder is fixed per
 * instance, so one instance threads a single service through every emission it maps.
 */
package app.ble.sync;

import app.ble.service.GattServiceHolder;

import app.device.rx.As98SyncManager;

import alarm2.AlarmSupportingDevice;

import activity.model.ActivityTrackerSettings;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import kotlin.Pair;


import java.util.List;
import kotlin.ranges.IntRange;

public final class SettingsUpdater implements Function {
    /**
     * Cases 0 and 4 build Pairs. Cases 1 to 3 and 5 return the holder. Any other value returns the
     * holder for an AlarmSupportingDevice input.
     */
    public final int selector;
    /**
     * Set once in the constructor and checked for null on every call rather than at construction.
     */
    public final GattServiceHolder serviceHolder;

    @Override
    public final Object apply(Object input) {
        switch (selector) {
            case 0:
                GattServiceHolder gattServiceHolder = this.serviceHolder;
                SyncManager.TodayActivityResponse todayActivityResponse = (SyncManager.TodayActivityResponse) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
                Intrinsics.checkNotNullParameter(todayActivityResponse, "it");
                // The holder comes first and the response second.
                return new Pair(gattServiceHolder, todayActivityResponse);
            case 1:
                GattServiceHolder gattServiceHolder2 = this.serviceHolder;
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder2, "$set");
                Intrinsics.checkNotNullParameter(bool, "it");
                // The Boolean's value is ignored, so FALSE reaches the next step the same as TRUE.
                return gattServiceHolder2;
            case 2:
                GattServiceHolder gattServiceHolder3 = this.serviceHolder;
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder3, "$set");
                Intrinsics.checkNotNullParameter(bool2, "it");
                return gattServiceHolder3;
            case 3:
                GattServiceHolder gattServiceHolder4 = this.serviceHolder;
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder4, "$set");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "it");
                return gattServiceHolder4;
            case 4:
                GattServiceHolder gattServiceHolder5 = this.serviceHolder;
                List list = (List) input;
                Intrinsics.checkNotNullParameter(gattServiceHolder5, "$set");
                Intrinsics.checkNotNullParameter(list, "it");
                // Order is reversed here: the list is first and the holder second, the opposite of
                // case 0, so a consumer must read the first component as the list.
                return new Pair(list, gattServiceHolder5);
            case 5:
                GattServiceHolder gattServiceHolder6 = this.serviceHolder;
                ActivityTrackerSettings.ExtendedSettings extendedSettings = (ActivityTrackerSettings.ExtendedSettings) input;
                IntRange intRange = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(gattServiceHolder6, "$set");
                Intrinsics.checkNotNullParameter(extendedSettings, "it");
                return gattServiceHolder6;
            default:
                GattServiceHolder gattServiceHolder7 = this.serviceHolder;
                AlarmSupportingDevice alarmSupportingDevice = (AlarmSupportingDevice) input;
                IntRange intRange2 = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(gattServiceHolder7, "$set");
                Intrinsics.checkNotNullParameter(alarmSupportingDevice, "it");
                return gattServiceHolder7;
        }
    }

    public SettingsUpdater(GattServiceHolder gattServiceHolder, int selector) {
        this.selector = selector;
        this.serviceHolder = gattServiceHolder;
    }
}
