/*
 * Feeds As98SyncManager state into an RxJava ObservableCreate. Mode 0 emits the stored
 * ActivityTrackerSettings for the connected device's type, or an error if there are none. Any
 * other mode emits the user gender. Neither branch completes the emitter, so a stream built on it
 * ends only by error or disposal.
 */
package app.device.rx;

import app.elrario.BTDevice;

import activity.model.ActivityTrackerSettings;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Unit;

public final class DeviceStateConsumer implements ObservableOnSubscribe {
    private final int mode;
    private final As98SyncManager host;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            case 0:
                As98SyncManager currentAs98SyncManager = this.host;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");

                ActivityTrackerSettings currentAtsState;
                BTDevice btDevice = currentAs98SyncManager.device;
                DeviceType deviceType = (btDevice != null) ? btDevice.deviceType() : null;
                // Any missing link (no device, no type, no stored settings) leaves this null.
                currentAtsState = (deviceType != null) ? currentAs98SyncManager.deviceStore.getSettings(deviceType) : null;

                Unit nextState = null;
                if (currentAtsState != null) {
                    ((ObservableEmitter) emitter).onNext(currentAtsState);
                    nextState = Unit.INSTANCE;
                }

                // nextState is set only after an emission. Null here means nothing was sent, so
                // the subscriber gets an error rather than no value at all.
                if (nextState == null) {
                    ((ObservableEmitter) emitter).onError(new IllegalStateException("Uninitialised state"));
                }
                break;
            default:
                currentAs98SyncManager = this.host;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                ((ObservableEmitter) emitter).onNext(currentAs98SyncManager.deviceManager.getUserGender());
                break;
        }
    }

    public DeviceStateConsumer(As98SyncManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
