/*
 * Emits one stored value from the repository to a Single on subscribe, with kind choosing which
 * one. Kind 0 gives the device alarms held in modelConverter for the current device type and fails
 * with IllegalStateException when there are none. Kind 1 gives the first activity goal or a
 * freshly built default. Kind 2 gives the user's gender. The default kind gives the wearing hand
 * from the stored tracker settings. Only kind 0 calls onError.
 */
package app.as87.data;

import activity.model.ActivityTrackerSettings;

import activitygoal.ActivityGoalData;

import alarm2.AlarmSupportingDevice;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.sync.SyncInfoData;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import density.ModelMappers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEmitter implements SingleOnSubscribe {
    public final int kind;
    public final As87Repository owner;

    public ProfileEmitter(As87Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter resultEmitter) {
        Unit unit = null;
        DeviceType deviceType;
        Pair currentDate;
        switch (this.kind) {
            case 0: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BTDevice btDevice = repository.device;
                // modelConverter is the same repository field AlarmMapper's default branch inserts
                // into. No device, no type or nothing stored all give null and end in
                // IllegalStateException.
                AlarmSupportingDevice loadSettings = (btDevice == null || (deviceType = btDevice.deviceType()) == null) ? null : repository.modelConverter.convert(deviceType);
                if (loadSettings != null) {
                    ((SingleEmitter) resultEmitter).onSuccess(loadSettings);
                    // unit records that onSuccess ran, so onError is only reached when nothing was
                    // emitted.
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
                ActivityGoalData current = repository.readingRepository.getFirst();
                if (current == null) {
                    currentDate = ModelMappers.currentDate();
                    // When no goal is stored, the default takes the String and SyncInfoData from
                    // ModelMappers.currentDate, with 10000 as its second value and the next three
                    // left null.
                    current = new ActivityGoalData((String) currentDate.getFirst(), 10000, null, null, null, (SyncInfoData) currentDate.getSecond());
                }
                ((SingleEmitter) resultEmitter).onSuccess(current);
                return;
            }
            case 2: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                ((SingleEmitter) resultEmitter).onSuccess(repository.userMigrationManager.getGender());
                return;
            }
            default: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BTDevice btDevice2 = repository.device;
                ActivityTrackerSettings loadSettings2;
                ActivityTrackerSettings.ExtendedSettings extendedSettings;
                ActivityTrackerSettings.WearingHand side;
                // falls back to the left side when no stored value exists
                if (btDevice2 == null || (deviceType = btDevice2.deviceType()) == null
                        || (loadSettings2 = repository.settingsStore.getSettings(deviceType)) == null
                        || (extendedSettings = loadSettings2.extendedSettings) == null
                        || (side = extendedSettings.wearingHand) == null) {
                    side = ActivityTrackerSettings.WearingHand.LEFT;
                }
                ((SingleEmitter) resultEmitter).onSuccess(side);
                return;
            }
        }
    }
}
