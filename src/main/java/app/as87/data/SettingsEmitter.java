/*
 * On subscribe, emits either the stored ActivityTrackerSettings for the current device type (kind
 * 0) or, for any other kind, the user settings from userMigrationManager. Kind 0 fails with
 * IllegalStateException when the device, its type or the stored settings are missing.
 */
package app.as87.data;

import activity.model.ActivityTrackerSettings;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsEmitter implements SingleOnSubscribe {
    public final int kind;
    public final As87Repository owner;

    public SettingsEmitter(As87Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter resultEmitter) {
        Unit unit = null;
        DeviceType deviceType;
        ActivityTrackerSettings settings;
        switch (this.kind) {
            case 0: {
                As87Repository repository = this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BTDevice btDevice = repository.device;
                // A null device or type skips the store lookup. That case and an empty store both
                // leave settings null and end in the same error.
                if (!(btDevice == null || (deviceType = btDevice.deviceType()) == null)) {
                    settings = repository.settingsStore.getSettings(deviceType);
                } else {
                    settings = null;
                }
                if (settings != null) {
                    ((SingleEmitter) resultEmitter).onSuccess(settings);
                    // unit records that onSuccess ran, so exactly one signal reaches the emitter.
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
                ((SingleEmitter) resultEmitter).onSuccess(repository.userMigrationManager.getUserSettings());
                return;
            }
        }
    }
}
