/*
 * Builds, per kind, one RxJava stage of a tracker sync, all tied to one SleepActivityRepository.
 * Kinds 0 to 3 take a connected GattServiceHolder, and kind 4 takes a Pair of it and
 * DeviceMetaData. Kinds 1 to 3 start from a SingleCreate around an emitter that reads a stored
 * value, push that value through a BLE step and end in a checker or validator. Kind 5 and the
 * default are mappers that store alarms or tracker settings. Kind 3 reuses the default branch as
 * its saving stage.
 */
package app.device.sync;

import activity.model.ActivityTrackerSettings;
import alarm2.AlarmSupportingDevice;
import app.alarm3.DeviceAlarmFactory;
import app.elrario.BTDevice;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.StepResultMapper;
import app.ble.steps.SyncStepMapper;
import app.ble.sync.SettingsChecker;
import app.ble.sync.SettingsValidator;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.mapper.GlUtil;
import app.scale3.MeasurementBodyParser;
import app.tasks.Helper;
import com.google.android.material.datepicker.b0_2;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import java.util.List;

public final class MultiStepMapper implements Function {
    /**
     * Selects the branch of apply. Every value above 5 falls to the default case, and kind 3
     * relies on this when it builds MultiStepMapper(owner, 6).
     */
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final Object apply(Object p1) {
        switch(this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                // Kind 0 only delegates, so the whole sleep-record chain belongs to the owner.
                return owner.readSleepRecords(set);
            }
            case 1: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                // Kind 1: auto-sleep settings (SettingsEmitter kind 3) feed step 18, errors go to
                // false, then SettingsChecker 5.
                b0_2 bodyAnalysis = new b0_2();
                SettingsEmitter emitter = new SettingsEmitter(owner, 3);
                SingleCreate created = new SingleCreate<>(emitter);
                SetItemMapper flatMapper = new SetItemMapper(owner, set, 2);
                SingleMap flattened = new SingleMap<>(created, flatMapper);
                BleStepFunction step = new BleStepFunction(bodyAnalysis, set, 18);
                SingleFlatMap mapped = new SingleFlatMap<>(flattened, step);
                app.ble.sync.ResultMapper fallback = app.ble.sync.ResultMapper.errorAsFalse;
                // Only errors from the emitter, the mapping and step 18 become the fallback value.
                // The checker after it still receives that value, and the checker's own errors
                // pass through unchanged.
                SingleOnErrorReturn guarded = new SingleOnErrorReturn<>(mapped, fallback, null);
                SettingsChecker checker = new SettingsChecker(set, 5);
                return new SingleMap<>(guarded, checker);
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                // Kind 2: movement reminder settings (SettingsEmitter kind 2) feed parser step 16,
                // errors become false, then SettingsValidator 5.
                MeasurementBodyParser parser = new MeasurementBodyParser();
                SettingsEmitter emitter = new SettingsEmitter(owner, 2);
                SingleCreate created = new SingleCreate<>(emitter);
                SetItemMapper flatMapper = new SetItemMapper(owner, set, 1);
                SingleMap flattened = new SingleMap<>(created, flatMapper);
                BleStepFunction step = new BleStepFunction(parser, set, 16);
                SingleFlatMap mapped = new SingleFlatMap<>(flattened, step);
                app.ble.sync.ResultMapper fallback = app.ble.sync.ResultMapper.errorAsFalseAlt;
                // As in kind 1, the validator runs after the guard, so a failed read or write
                // still reaches SettingsValidator 5 as the fallback value.
                SingleOnErrorReturn guarded = new SingleOnErrorReturn<>(mapped, fallback, null);
                SettingsValidator validator = new SettingsValidator(set, 5);
                return new SingleMap<>(guarded, validator);
            }
            case 3: {
                SleepActivityRepository owner = this.owner;
                GattServiceHolder set = (GattServiceHolder) p1;
                GlUtil task = new GlUtil();
                timber.log.Timber.Forest.d("call As99GetSettingsStep ");
                // StatusEmitter kind 3 takes its default branch, so a device with no saved tracker
                // settings still starts this chain with zeroed ones.
                StatusEmitter emitter = new StatusEmitter(owner, 3);
                SingleCreate created = new SingleCreate<>(emitter);
                SyncStepMapper syncMapper = new SyncStepMapper(owner, set, task, 9);
                SingleFlatMap mapped = new SingleFlatMap<>(created, syncMapper);
                // Kind 6 reaches the default branch, which casts the flat-mapped result to
                // ActivityTrackerSettings and saves it. SyncStepMapper 9 must therefore yield that
                // type, and the saved object then goes on to SettingsValidator 6.
                MultiStepMapper settingsSaver = new MultiStepMapper(owner, 6);
                SingleMap saved = new SingleMap<>(mapped, settingsSaver);
                SettingsValidator validator = new SettingsValidator(set, 6);
                return new SingleMap<>(saved, validator);
            }
            case 4: {
                SleepActivityRepository owner = this.owner;
                kotlin.Pair pair = (kotlin.Pair) p1;
                GattServiceHolder set = (GattServiceHolder) pair.getFirst();
                DeviceMetaData meta = (DeviceMetaData) pair.getSecond();
                Helper task = new Helper();
                timber.log.Timber.Forest.d("As99GetDataStep");
                Observable steps = owner.observeNotifications(set);
                BleStepFunction step = new BleStepFunction(task, set, 19);
                // Notifications are flat-mapped through step 19 without delaying errors, and only
                // the first result is kept. If the notifications complete with no result,
                // firstOrError signals NoSuchElementException.
                Single single = new ObservableFlatMapSingle<>(steps, step, false).firstOrError();
                MetaMapper metaMapper = new MetaMapper(meta, 0);
                // MetaMapper kind 0 holds the DeviceMetaData taken from the input Pair and maps
                // the first step result.
                return new SingleMap<>(single, metaMapper);
            }
            case 5: {
                SleepActivityRepository owner = this.owner;
                List alarms = (List) p1;
                // owner.device must be set here, because deviceType() is called on it directly to
                // pass the type to createDeviceAlarms.
                BTDevice device = owner.device;
                DeviceType type = device.deviceType();
                AlarmSupportingDevice alarmDevice = DeviceAlarmFactory.INSTANCE.createDeviceAlarms(type, alarms);
                // The alarms go into the same dataPoller that ProviderEmitter's default case reads
                // back with convert(type). The stored object is also returned to the next stage.
                owner.dataPoller.insert(alarmDevice);
                return alarmDevice;
            }
            default: {
                SleepActivityRepository owner = this.owner;
                ActivityTrackerSettings newSettings = (ActivityTrackerSettings) p1;
                // This saves to timeProvider, the store that StatusEmitter kinds 0 and default
                // read with getSettings, so later reads return these values.
                owner.timeProvider.saveSettings(newSettings);
                return newSettings;
            }
        }
    }

    public MultiStepMapper(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
