/*
 * Supplies tracker values to an RxJava Single when a SingleCreate around it is subscribed: stored
 * activity tracker settings (kind 0 or any value above 2), the first activity goal (kind 1) and
 * the date and time format settings (kind 2). Kinds 0 and 1 fail with Uninitialised state when
 * nothing is found. The default branch instead substitutes zeroed tracker settings, and
 * MultiStepMapper kind 3 starts its settings sync from that value.
 */
package app.device.sync;

import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.settings.DateTimeFormatSettings;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

public final class StatusEmitter implements SingleOnSubscribe {
    public final int kind;
    public final SleepActivityRepository owner;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                ActivityTrackerSettings settings;
                if (device != null && (type = device.deviceType()) != null) {
                    // timeProvider is the store that MultiStepMapper's default case writes to with
                    // saveSettings.
                    settings = owner.timeProvider.getSettings(type);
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
                // Only the first goal returned by logger is used, and a null result takes the
                // error path below.
                ActivityGoalData goal = owner.logger.getFirst();
                if (goal != null) {
                    ((SingleEmitter) emitter).onSuccess(goal);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    IllegalStateException error = new IllegalStateException("Uninitialised state");
                    ((SingleEmitter) emitter).onError(error);
                }
                return;
            }
            case 2: {
                SleepActivityRepository owner = this.owner;
                // The format settings come from settingsStore.getUserProfile() and are emitted as
                // returned, without a device check.
                DateTimeFormatSettings format = owner.settingsStore.getUserProfile();
                ((SingleEmitter) emitter).onSuccess(format);
                return;
            }
            default: {
                SleepActivityRepository owner = this.owner;
                BTDevice device = owner.device;
                DeviceType type;
                ActivityTrackerSettings settings;
                // The conditions short-circuit, so getSettings runs only for a known device and
                // type. For example, a device of type T with nothing stored gives new
                // ActivityTrackerSettings(T, 0.0F, 0.0F).
                if (device == null || (type = device.deviceType()) == null
                        || (settings = owner.timeProvider.getSettings(type)) == null) {
                    // No stored settings yet: fall back to zeroed settings for the current device type
                    BTDevice current = owner.device;
                    DeviceType currentType = current.deviceType();
                    settings = new ActivityTrackerSettings(currentType, 0.0F, 0.0F);
                }
                ((SingleEmitter) emitter).onSuccess(settings);
                return;
            }
        }
    }

    public StatusEmitter(SleepActivityRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
