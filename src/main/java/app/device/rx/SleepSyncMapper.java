/*
 * Runs one of four sync steps for As98SyncManager, chosen by kind, and each kind expects a
 * different input. Kind 0 backs isSyncSupported and turns errors into a fallback value. Kind 1
 * runs one SyncStepMapper step per index 0 to 4. Kind 2 folds 30 indexed steps into earlier
 * results. Any other kind stores tracker-reported settings and passes them on.
 */
package app.device.rx;

import activity.model.ActivityTrackerSettings;

import app.ble.service.GattServiceHolder;
import app.ble.steps.ResultMapper;
import app.ble.steps.StepFunction3;
import app.ble.steps.SwitchFunction;
import app.ble.steps.SyncStepMapper;
import app.ble.sync.DeviceCommandFunction;
import app.ble.sync.SettingsUpdater;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.heartrate.protocol.CommandConstants;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import app.reminder.MovementReminderStep;
import app.ble.protocol.AlarmsAckChecker;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;


public final class SleepSyncMapper implements Function {
    public final int kind;
    public final As98SyncManager manager;

    public SleepSyncMapper(As98SyncManager as98SyncManager, int kind) {
        this.kind = kind;
        this.manager = as98SyncManager;
    }

    @Override // Function
    public final Object apply(Object obj) {
        // Kinds 0 and 1 take a GattServiceHolder, kind 2 takes a Triple, and every other kind
        // takes ActivityTrackerSettings; a wrong input fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                As98SyncManager as98SyncManager = this.manager;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(as98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");
                // A new step is made on every call, so separate runs never share its state.
                MovementReminderStep commandState = new MovementReminderStep();
                // SettingsConsumer kind 0 emits the value that DeviceCommandFunction kind 3 turns
                // into the device exchange. If either part fails, onErrorReturn asks
                // ResultMapper.SYNC_ERROR_FALSE for a replacement.
                return new SingleOnErrorReturn<>(new SingleFlatMap<>(new SingleCreate<>(new SettingsConsumer(as98SyncManager, 0)), new DeviceCommandFunction(commandState, gattServiceHolder, as98SyncManager, 3)), ResultMapper.SYNC_ERROR_FALSE, null);
            case 1:
                As98SyncManager as98SyncManager2 = this.manager;
                GattServiceHolder gattServiceHolder2 = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(as98SyncManager2, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder2, "set");
                // One AlarmsAckChecker is shared by all five index steps of this call, while each
                // call makes a new one.
                AlarmsAckChecker settingsStep = new AlarmsAckChecker();
                // Runs one SyncStepMapper step (a Single) per index of INDEX_RANGE (0..4 inclusive, five
                // indices), then maps the result through DeviceStreamFactory and SettingsUpdater
                // in that order.
                return new SingleMap<>(new SingleMap<>(Observable.fromIterable(As98SyncManager.INDEX_RANGE).concatMapSingle((Function) new SyncStepMapper(as98SyncManager2, gattServiceHolder2, settingsStep, 5)).toList(), new DeviceStreamFactory(as98SyncManager2, 4)), new SettingsUpdater(gattServiceHolder2, 6));
            case 2:
                As98SyncManager as98SyncManager3 = this.manager;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(as98SyncManager3, "this$0");
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                GattServiceHolder gattServiceHolder3 = (GattServiceHolder) triple.getFirst();
                DeviceMetaData deviceMetaData = (DeviceMetaData) triple.getSecond();
                List list = (List) triple.getThird();
                Intrinsics.checkNotNullExpressionValue(gattServiceHolder3, "set");
                // until excludes 30, so indices 0 to 29 run one at a time in order. The reduce
                // starts from an empty list and folds each result in with keepNotificationList.
                // StepFunction3 kind 9 then combines the folded value with the Triple's list and
                // metadata. One CommandConstants serves all 30 steps, and an error at any index
                // fails the step.
                return new SingleMap<>(new ObservableReduceSeedSingle<>(Observable.fromIterable(RangesKt.until(0, 30)).concatMapSingle((Function) new SyncStepMapper(as98SyncManager3, gattServiceHolder3, new CommandConstants(), 6)), EmptyList.INSTANCE, SwitchFunction.keepNotificationList), new StepFunction3(list, deviceMetaData, 9));
            default:
                As98SyncManager as98SyncManager4 = this.manager;
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) obj;
                Intrinsics.checkNotNullParameter(as98SyncManager4, "this$0");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "settings");
                // device comes from the base class; with no device or no device type nothing is
                // stored, but the tracker settings are still returned.
                BTDevice btDevice = as98SyncManager4.device;
                if (btDevice != null) {
                    DeviceType deviceType = btDevice.deviceType();
                    if (deviceType != null) {
                        ActivityTrackerSettings settings = as98SyncManager4.deviceStore.getSettings(deviceType);
                        if (settings == null) {
                            // There is no saved record for this type yet, so start from one with 0
                            // for both float values.
                            settings = new ActivityTrackerSettings(deviceType, 0.0f, 0.0f);
                        }
                        // These two copies lay the tracker's stepLength and then its weight over
                        // the stored record.
                        ActivityTrackerSettings copy$default = ActivityTrackerSettings.copy$default(settings, 0.0f, activityTrackerSettings.stepLength, null, null, 27);
                        ActivityTrackerSettings copy$default2 = ActivityTrackerSettings.copy$default(copy$default, activityTrackerSettings.weight, 0.0f, null, null, 29);
                        AppLog.logger.log("3732 default settings fetched from tracker, save new settings (stepLength:  " + copy$default2.stepLength + " ,weight: " + copy$default2.weight + ')');
                        as98SyncManager4.deviceStore.saveSettings(copy$default2);
                    }
                }
                // The merged record goes only to the store; the step passes on the tracker's
                // settings object unchanged.
                return activityTrackerSettings;
        }
    }
}
