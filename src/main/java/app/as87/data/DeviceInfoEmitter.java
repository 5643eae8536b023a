/*
 * Emits repository data to a Single when that Single is subscribed, with kind choosing the source.
 * Kinds 0 and 1 look up auto-sleep and movement-reminder settings for the current device type
 * through the repository's converters. Both fail with IllegalStateException when the device, its
 * type or the stored settings are missing. The default kind emits the first stored sleep goal, or
 * a newly built default one, and does not call onError itself.
 */
package app.as87.data;

import activity.model.AutoSleepSettings;
import activity.model.MovementReminderSettings;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.sync.SyncInfoData;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import density.ModelMappers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sleep.data.SleepGoalData;

public final class DeviceInfoEmitter implements SingleOnSubscribe {
    public final int kind;
    public final As87Repository owner;

    public DeviceInfoEmitter(As87Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter resultEmitter) {
        Unit unit = null;
        DeviceType deviceType;
        switch (this.kind) {
            case 0: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BTDevice btDevice = repository.device;
                // A missing device, a missing device type and nothing stored all give null here,
                // and all three end in the same IllegalStateException.
                AutoSleepSettings loadSettings = (btDevice == null || (deviceType = btDevice.deviceType()) == null) ? null : repository.productConverter.convert(deviceType);
                if (loadSettings != null) {
                    ((SingleEmitter) resultEmitter).onSuccess(loadSettings);
                    // unit records that onSuccess ran, so exactly one of onSuccess and onError is
                    // signalled.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((SingleEmitter) resultEmitter).onError(new IllegalStateException("Uninitialised state"));
                    return;
                }
                return;
            }
            case 1: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BTDevice btDevice2 = repository.device;
                // This uses the same null chain as kind 0, but reads through videoConverter and
                // yields MovementReminderSettings.
                MovementReminderSettings loadSettings2 = (btDevice2 == null || (deviceType = btDevice2.deviceType()) == null) ? null : repository.videoConverter.convert(deviceType);
                if (loadSettings2 != null) {
                    ((SingleEmitter) resultEmitter).onSuccess(loadSettings2);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((SingleEmitter) resultEmitter).onError(new IllegalStateException("Uninitialised state"));
                    return;
                }
                return;
            }
            default: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                SleepGoalData current = repository.sessionRepository.getFirst();
                if (current == null) {
                    Pair currentDate = ModelMappers.currentDate();
                    // When no sleep goal is stored, a default is built with the fixed values 28800
                    // and true plus the date pair from ModelMappers.currentDate. The first part of
                    // that pair is the String and the second the SyncInfoData.
                    current = new SleepGoalData(28800, true, (String) currentDate.getFirst(), (SyncInfoData) currentDate.getSecond());
                }
                ((SingleEmitter) resultEmitter).onSuccess(current);
                return;
            }
        }
    }
}
