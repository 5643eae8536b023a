/*
 * Reads one stored value each time a SingleCreate wrapping it is subscribed, so every subscription
 * looks the value up again from the owner's stores. The device-keyed lookups need both
 * owner.device and its deviceType() before they call the matching store's convert(type).
 * PipelineStepMapper kind 1 uses kind 2 for its auto-pulse write.
 */
package app.device.sync;

import activity.model.AutoSleepSettings;
import activity.model.AutoPulseSettings;
import alarm2.AlarmSupportingDevice;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import settings3.UserSettingsData;

/**
 * One emitter serving four lookups chosen by kind: 0 auto-sleep settings, 1 user settings, 2
 * auto-pulse settings, any other value alarms. Device-keyed kinds signal either the stored value
 * or an error, never both.
 */
public final class ProviderEmitter implements SingleOnSubscribe {
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // unit stays null unless onSuccess was called, so it serves as the "emitted" flag. For
        // example, a device whose deviceType() is null leaves settings null and skips onSuccess,
        // and the check below then signals the error.
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                AutoSleepSettings settings;
                // type is assigned inside the condition, so convert is reached only when both the
                // device and its type are non-null.
                if (device != null && (type = device.deviceType()) != null) {
                    // the device's automatic sleep settings (the third of the settings the full
                    // sync combines, SleepActivityDependencies)
                    settings = owner.commandWriter.convert(type);
                } else {
                    settings = null;
                }
                // A null stored value is handled like a missing device: onSuccess is skipped, and
                // the error below follows.
                if (settings != null) {
                    ((SingleEmitter) emitter).onSuccess(settings);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    IllegalStateException error = new IllegalStateException("Uninitialised state");
                    ((SingleEmitter) emitter).onError(error);
                }
                return;
            }
            case 1: {
                SleepActivityRepository owner = this.owner;
                // This kind does not depend on the device: the user settings come from
                // timeZoneProvider and are emitted as returned.
                UserSettingsData profile = owner.timeZoneProvider.getUserSettings();
                ((SingleEmitter) emitter).onSuccess(profile);
                return;
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                AutoPulseSettings settings;
                if (device != null && (type = device.deviceType()) != null) {
                    // Same pattern as kind 0, reading the auto-pulse store.
                    settings = owner.notificationSource.convert(type);
                } else {
                    settings = null;
                }
                if (settings != null) {
                    ((SingleEmitter) emitter).onSuccess(settings);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    IllegalStateException error = new IllegalStateException("Uninitialised state");
                    ((SingleEmitter) emitter).onError(error);
                }
                return;
            }
            default: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                AlarmSupportingDevice alarms;
                if (device != null && (type = device.deviceType()) != null) {
                    // dataPoller is the store that MultiStepMapper kind 5 inserts its built alarms
                    // into, so alarms saved there are read back here.
                    alarms = owner.dataPoller.convert(type);
                } else {
                    alarms = null;
                }
                if (alarms != null) {
                    ((SingleEmitter) emitter).onSuccess(alarms);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    IllegalStateException error = new IllegalStateException("Uninitialised state");
                    ((SingleEmitter) emitter).onError(error);
                }
                return;
            }
        }
    }

    public ProviderEmitter(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
