/*
 * Turns the steps of an As87Repository alarm and settings exchange into RxJava mapping functions,
 * with kind choosing the behaviour. Kinds 0 and 1 take a GattServiceHolder and return a Single.
 * Kind 0 runs a BufferStep on the alarms stored for the current device. Kind 1 reads alarms from
 * the device's notification chunks and stores them through the default kind. Kind 2 takes a (list,
 * holder) pair and returns the list next to device metadata. Kind 3 merges the device's weight and
 * step length into the stored tracker settings. Every branch reads its state from the shared owner
 * repository.
 */
package app.as87.data;

import activity.model.ActivityTrackerSettings;

import alarm2.AlarmSupportingDevice;
import app.alarm3.DeviceAlarmFactory;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.SettingsMapper;
import app.ble.steps.StepFunction3;
import app.ble.steps.ResultMapper;
import app.ble.sync.SettingsChecker;
import app.elrario.BTDevice;
import app.constants.IdConstants;
import app.device.model.DeviceType;
import app.steps.BufferStep;
import app.convert.FloatConverter;
import app.tasks.Helper;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

/**
 * Each instance is one step. Kinds outside 0 to 3 fall through to the default branch, which is how
 * kind 1 reaches it by creating a kind 4 mapper.
 */
public final class AlarmMapper implements Function {
    public final int kind;
    public final As87Repository owner;

    public AlarmMapper(As87Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        As87Repository this_run = this.owner;
        switch (this.kind) {
            case 0: {
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // A new BufferStep is made on every apply, so separate runs never share one.
                BufferStep bufferStep = new BufferStep();
                // Nothing runs until the returned Single is subscribed. ProfileEmitter kind 0 then
                // loads the stored alarms and SettingsMapper combines them with the set.
                // BleStepFunction runs the BufferStep on the result. Any error along the way is
                // replaced by the value ResultMapper.ERROR_FALSE supplies, including the
                // IllegalStateException raised when nothing is stored.
                return new
                        SingleOnErrorReturn<>(
                                new SingleFlatMap<>(
                                        new SingleMap<>(
                                                new SingleCreate<>(new ProfileEmitter(this_run, 0)),
                                                new SettingsMapper(this_run, set, 9)),
                                        new BleStepFunction(bufferStep, set, 6)),
                                ResultMapper.ERROR_FALSE, null);
            }
            case 1: {
                GattServiceHolder set2 = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set2, "set");
                FloatConverter floatConverter =
                        new FloatConverter();
                AppLog.logger.log("getAlarms");
                // StepFunction3 runs on each notification chunk and only its first result is kept.
                // If the stream ends without one, firstOrError fails with NoSuchElementException.
                final Single alarmsSource = (new
                        ObservableFlatMapSingle<>(this_run
                                .downloadChunks(set2, IdConstants.ID_GAMMA),
                                new StepFunction3(floatConverter, set2, 7), false)).firstOrError();

                // Kind 4 lands in the default branch, so the received alarms are stored in
                // modelConverter before SettingsChecker maps the stored device alarms.
                return new SingleMap<>(
                        new SingleMap<>(alarmsSource, new AlarmMapper(this_run, 4)),
                        new SettingsChecker(set2, 1));
            }
            case 2: {
                As87Repository repository = this.owner;
                Pair pair =
                        (Pair) input;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(pair,
                        "<name for destructuring parameter 0>");
                List data = (List) pair.getFirst();
                // The pair holds the caller's data list first and the service holder second. The
                // list is not read here, only handed back at the end.
                GattServiceHolder set3 = (GattServiceHolder) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(set3, "set");
                Helper activitySyncTask =
                        new Helper();
                // concatMap runs BleStepFunction on each notification chunk one after another in
                // arrival order. The first output becomes the device metadata.
                Single settingsSource = repository.downloadChunks(set3, IdConstants.ID_GAMMA)
                                .concatMap(new BleStepFunction(activitySyncTask, set3, 9))
                                .firstOrError();
                // ListMapper kind 0 returns Pair(data, metadata), so the caller gets back the list
                // it passed in next to what the device reported.
                return new SingleMap<>(settingsSource, new ListMapper(data, 0));
            }
            case 3: {
                As87Repository repository = this.owner;
                ActivityTrackerSettings settings =
                        (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(settings,
                        "settings");
                AppLog.logger.log(
                        "3732 loaded default settings from device, weight: " +
                                " = " + settings.weight
                                + " , stepLength= " +
                                settings.stepLength);
                // Without a device or device type nothing is saved, but the received settings are
                // still returned below.
                BTDevice btDevice = repository.device;
                DeviceType deviceType = btDevice != null
                        ? btDevice.deviceType() :
                                null;
                if (deviceType != null) {
                    ActivityTrackerSettings currentSettings =
                            repository.settingsStore.getSettings(deviceType);
                    // With nothing stored yet for this device type, a new settings object built
                    // with both numbers at 0.0F becomes the base for the copies.
                    if (currentSettings == null) {
                        currentSettings =
                                new ActivityTrackerSettings(deviceType,
                                        0.0F, 0.0F);
                    }

                    // The first copy is passed the weight received from the device and the second
                    // the step length. The result is saved under the same device type.
                    currentSettings =
                            ActivityTrackerSettings.copy$default(currentSettings,
                                    settings.weight, 0.0F, null, null, 29);
                    currentSettings =
                            ActivityTrackerSettings.copy$default(currentSettings,
                                    0.0F, settings.stepLength,
                                    null, null, 27);
                    repository.settingsStore.saveSettings(currentSettings);
                }

                // The input is returned unchanged, so the next step sees the device's own values
                // whatever was saved.
                return settings;
            }
            default: {
                As87Repository repository = this.owner;
                List alarms = (List) input;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(alarms, "alarms");
                BTDevice btDevice = repository.device;
                // Unlike kind 3, this branch needs a device: a null device throws here and fails
                // the stream.
                Intrinsics.checkNotNull(btDevice);
                DeviceType deviceType = btDevice.deviceType();
                // The factory builds the device alarm object from the type and the received list.
                // It is inserted into modelConverter, the same repository field ProfileEmitter
                // kind 0 reads from, and then returned to the next mapper.
                AlarmSupportingDevice deviceAlarms = DeviceAlarmFactory.INSTANCE.createDeviceAlarms(deviceType, alarms);
                repository.modelConverter.insert(deviceAlarms);
                return deviceAlarms;
            }
        }
    }
}
