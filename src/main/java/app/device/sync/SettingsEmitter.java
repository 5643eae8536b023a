/*
 * Supplies one stored setting to an RxJava Single, reading the owner's stores again each time a
 * wrapping SingleCreate is subscribed. MultiStepMapper uses kind 3 (auto-sleep) in its kind 1
 * chain and kind 2 (movement reminders) in its kind 2 chain. In both chains the setting reaches
 * the BLE write step through SetItemMapper.
 */
package app.device.sync;

import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

/**
 * Emitter chosen by kind: 0 and 2 both read movement reminder settings, 1 gender, any other value
 * auto-sleep settings. Device-keyed kinds fail with "Uninitialised state" when device, type or stored
 * value is missing.
 */
public final class SettingsEmitter implements SingleOnSubscribe {
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // unit marks whether onSuccess ran, and leaving it null makes the branch signal the
        // IllegalStateException. Each device-keyed branch therefore ends with exactly one terminal
        // signal.
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                MovementReminderSettings settings;
                if (device != null && (type = device.deviceType()) != null) {
                    // Kinds 0 and 2 run the same code against gattReader, so either value yields
                    // the movement reminder settings for the current device type.
                    settings = owner.gattReader.convert(type);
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
            case 1: {
                SleepActivityRepository owner = this.owner;
                // Gender needs no device: it comes from timeZoneProvider and is emitted as
                // returned, with no Uninitialised state check.
                Gender gender = owner.timeZoneProvider.getGender();
                ((SingleEmitter) emitter).onSuccess(gender);
                return;
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                MovementReminderSettings settings;
                if (device != null && (type = device.deviceType()) != null) {
                    settings = owner.gattReader.convert(type);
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
                AutoSleepSettings settings;
                // This uses the same double null guard as the other device-keyed kinds. For
                // example, if the device and its type are present but commandWriter has nothing
                // stored for them, settings is null and the Single fails with Uninitialised state.
                if (device != null && (type = device.deviceType()) != null) {
                    // the device's automatic sleep settings (paired with the notifications by
                    // SetItemMapper's auto-sleep case)
                    settings = owner.commandWriter.convert(type);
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
        }
    }

    public SettingsEmitter(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
