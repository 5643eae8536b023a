/*
 * Builds the As98 sync steps, each taking a connected GattServiceHolder (or a follow-up value) and
 * returning an RxJava stream or value. Mode 0 combines stored state with notifications and runs
 * settings steps. Mode 1 writes the stored alarms; mode 2 runs a notification step and then sleep
 * sync. Mode 3 runs five indexed steps and a version step, mode 4 stores received alarms, and any
 * other mode saves extended settings. Every mode reads through the shared As98SyncManager. Modes
 * 0, 1 and 4 depend on its device field being set, and mode 4 fails outright without it.
 */
package app.device.rx;

import time.TimeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

import steps.AlarmStep;


import app.as98.steps.As98SettingsStep;
import app.as98.As98SettingsData;

import kotlin.Pair;

import app.ble.steps.ActionDispatcher;

import app.ble.steps.BleStepFunction;

import app.ble.steps.BleStepFunction2;

import app.ble.steps.SyncStepMapper;

import app.ble.steps.SwitchFunction;

import app.ble.scan.ScanResultStep;

import app.ble.sync.ResultMapper;

import app.ble.sync.SettingsChecker;

import app.ble.service.GattServiceHolder;

import app.device.model2.DeviceMetaData;

import app.device.model.DeviceType;

import app.elrario.BTDevice;

import app.alarm3.DeviceAlarmFactory;

import alarm2.AlarmSupportingDevice;

import activity.model.ActivityTrackerSettings;


import logging.AppLog;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

/**
 * The int chosen at construction fixes which branch apply runs. The input must match that branch's
 * cast, or a ClassCastException follows.
 */
public final class DeviceStreamFactory implements Function {
    private final int mode;
    private final As98SyncManager host;

    @Override
    public Object apply(Object inputObject) {
        switch (this.mode) {
            case 0: {
                As98SyncManager currentAs98SyncManager = this.host;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                // One settings step per apply call, shared with the step mapper for every combined
                // emission.
                As98SettingsStep sessionCode = new As98SettingsStep();

                // Emits the stored tracker settings. It errors when the device, type or settings
                // are missing, and combineLatest then ends the whole stream with that error.
                ObservableCreate stateSource = new ObservableCreate<>(new DeviceStateConsumer(currentAs98SyncManager, 0));
                // Emits the activity goal. It never fails, because a default goal of 10000 is
                // built when none is stored.
                ObservableCreate settingsSource = new ObservableCreate<>(new SettingsConsumer(currentAs98SyncManager, 2));
                ObservableCreate syncStateSource = new ObservableCreate<>(new ActionDispatcher(currentAs98SyncManager, 3));
                // Mode 1 of DeviceStateConsumer emits the user gender and never completes.
                ObservableCreate settingsStateSource = new ObservableCreate<>(new DeviceStateConsumer(currentAs98SyncManager, 1));
                Observable notificationSource = Observable.wrap(
                        currentAs98SyncManager.observeNotifications(gattServiceHolder).map(ResultMapper.as98PassThrough)
                );

                // tracker settings, activity goal, user settings, gender and the reply channel
                Observable resultCombiner = Observable.combineLatest(
                        (ObservableSource) stateSource, (ObservableSource) settingsSource, (ObservableSource) syncStateSource,
                        (ObservableSource) settingsStateSource, (ObservableSource) notificationSource, (Function5) As98SettingsData.COMBINER
                );

                // Mode 4 of SyncStepMapper runs once per combined value, with the shared step
                // and this service holder.
                SyncStepMapper stepMapper = new SyncStepMapper(sessionCode, gattServiceHolder, currentAs98SyncManager, 4);
                // combineLatest waits until all five sources have emitted once; after that, each
                // new value from any source runs the mapper again. With delayErrors false, the
                // first failed step ends the stream.
                return new ObservableFlatMapSingle(resultCombiner, stepMapper, false);
            }
            case 1: {
                As98SyncManager currentAs98SyncManager = this.host;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                // A fresh AlarmStep per apply call, passed to the one SyncStepMapper that handles
                // every alarm of this run.
                AlarmStep rawDataSubject = new AlarmStep();

                ObservableCreate currentSettingsSource = new ObservableCreate<>(new SettingsConsumer(currentAs98SyncManager, 1));
                // Each stored alarm with its index (ScanResultStep 10, flattened by 13) is written
                // by SyncStepMapper mode 3; the result is true when every write was confirmed
                // (SwitchFunction 15) and false on any error (ScanResultStep 11).
                Observable indexedAlarms = new ObservableMap<>(currentSettingsSource, ScanResultStep.INDEXED_ALARMS)
                        .flatMap((Function) ScanResultStep.FLATTEN_ALARM_OBSERVABLE);
                // flatMapSingle runs the writes without waiting for one another, so results can
                // arrive out of index order.
                Observable alarmWrites = indexedAlarms.flatMapSingle((Function) new SyncStepMapper(currentAs98SyncManager, gattServiceHolder, rawDataSubject, 3));
                // all yields true when no alarm is emitted, so an empty alarm list counts as
                // success.
                return alarmWrites.all(SwitchFunction.mergeListsSorted).onErrorReturn(ScanResultStep.ERROR_TO_FALSE);
            }
            case 2: {
                As98SyncManager currentAs98SyncManager = this.host;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                // A new TimeProvider per call, used only by this run's notification step.
                TimeProvider timeProvider = new TimeProvider();
                // firstOrError takes the first step result and drops the notification
                // subscription. If notifications complete with no result, the single fails with
                // NoSuchElementException.
                Single notificationSource = new ObservableFlatMapSingle(
                        currentAs98SyncManager.observeNotifications(gattServiceHolder),
                        new BleStepFunction2(timeProvider, gattServiceHolder, 12)
                , false).firstOrError();
                // SleepSyncMapper mode 3 runs on that result before SettingsChecker mode 3 maps it
                // to the single's value.
                SingleMap syncedSource = new SingleMap<>(notificationSource, new SleepSyncMapper(currentAs98SyncManager, 3));
                return new SingleMap<>(syncedSource, new SettingsChecker(gattServiceHolder, 3));
            }
            case 3: {
                As98SyncManager currentAs98SyncManager = this.host;
                // The pair must hold a GattServiceHolder first and DeviceMetaData second; other
                // contents fail when the halves are read.
                Pair<GattServiceHolder, DeviceMetaData> pair = (Pair<GattServiceHolder, DeviceMetaData>) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                GattServiceHolder gattServiceHolder = pair.getFirst(); // Destructuring first element
                DeviceMetaData currentVersion = pair.getSecond();       // Destructuring second element
                // Only the holder is null-checked. The metadata goes on to the version step as it
                // is.
                Intrinsics.checkNotNullExpressionValue(gattServiceHolder, "set");

                // Runs the step function for the indexes 0 through 4 one after the other, each read
                // ending before the next request goes out (all read the same reply channel).
                Observable steps = Observable.fromIterable(RangesKt.until(0, 5)).concatMap(new BleStepFunction(currentAs98SyncManager, gattServiceHolder, 12));
                // The steps' record lists are joined in order, starting from an empty list.
                ObservableReduceSeedSingle collectedSteps = new ObservableReduceSeedSingle<>(steps, EmptyList.INSTANCE, SwitchFunction.keepNotificationList);
                // The version step receives the metadata here and the joined record list from the
                // reduce, and produces the single's value.
                BleStepFunction2 versionStep = new BleStepFunction2(gattServiceHolder, currentVersion, 11);
                return new SingleMap<>(collectedSteps, versionStep);
            }
            case 4: {
                As98SyncManager currentAs98SyncManager = this.host;
                List alarmsArray = (List) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(alarmsArray, "alarms");

                BTDevice currentBtDevice = currentAs98SyncManager.device;
                // Fails at once when no device is set, because the alarm container is built for
                // the device's type.
                Intrinsics.checkNotNull(currentBtDevice);

                DeviceType currentType = currentBtDevice.deviceType();
                // Builds an AlarmSupportingDevice from the device type and the received alarm
                // list.
                AlarmSupportingDevice bleDevice = DeviceAlarmFactory.INSTANCE.createDeviceAlarms(currentType, alarmsArray);
                // The container is stored before being returned, so the repository already holds
                // what downstream receives.
                currentAs98SyncManager.profileRepository.insert(bleDevice);
                return bleDevice;
            }
            default: {
                As98SyncManager currentAs98SyncManager = this.host;
                ActivityTrackerSettings.ExtendedSettings settings = (ActivityTrackerSettings.ExtendedSettings) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(settings, "settings");

                // Without a device or type nothing is saved, but the settings are still returned.
                // Callers cannot tell from the result whether the save happened.
                BTDevice currentDevice = currentAs98SyncManager.device;
                if (currentDevice != null) {
                    DeviceType deviceType = currentDevice.deviceType();
                    if (deviceType != null) {
                        ActivityTrackerSettings oldSettings = currentAs98SyncManager.deviceStore.getSettings(deviceType);
                        // With no stored settings, the new settings start from a fresh
                        // ActivityTrackerSettings for this type, with both float values at 0.0.
                        if (oldSettings == null) {
                            oldSettings = new ActivityTrackerSettings(deviceType, 0.0F, 0.0F);
                        }

                        // copy$default builds the new settings from oldSettings and the received
                        // extended settings; the mask 23 picks which arguments replace old values.
                        ActivityTrackerSettings newSettings = ActivityTrackerSettings.copy$default(
                                oldSettings, 0.0F, 0.0F, settings, null, 23
                        );
                        AppLog.logger.log("3732 extended settings , save new settings (heartRateAlarmEnabled: " + settings.heartRateAlarmEnabled + ')');
                        currentAs98SyncManager.deviceStore.saveSettings(newSettings);
                    }
                }
                return settings;
            }
        }
    }

    public DeviceStreamFactory(As98SyncManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
