package app.device.rx;

import activity.model.MovementReminderSettings;

import app.elrario.BTDevice;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Pair;

import kotlin.Unit;

import activitygoal.ActivityGoalData;

import app.sync.SyncInfoData;

import alarm2.AlarmSupportingDevice;

import density.ModelMappers;

/**
 * Emitter body chosen by mode: 0 emits movement reminder settings, 1 the stored alarm device, any
 * other mode the activity goal.
 */
public final class SettingsConsumer implements ObservableOnSubscribe {
    private final int mode;
    private final As98SyncManager host;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Shared by modes 0 and 1: it stays null when the device, its type or the stored value is
        // missing, and then onError is called instead of onNext.
        Unit nextState = null;
        switch (mode) {
            case 0:
                As98SyncManager currentAs98SyncManager = host;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");

                BTDevice btDevice = currentAs98SyncManager.device;
                DeviceType deviceType = (btDevice != null) ? btDevice.deviceType() : null;
                // A null device or null type skips the lookup, so the stream fails with
                // Uninitialised state.
                MovementReminderSettings movementReminderSettings = (deviceType != null) ?
                        currentAs98SyncManager.syncRepository.convert(deviceType) : null;

                if (movementReminderSettings != null) {
                    ((ObservableEmitter) emitter).onNext(movementReminderSettings);
                    nextState = Unit.INSTANCE;
                }

                if (nextState == null) {
                    ((ObservableEmitter) emitter).onError(new IllegalStateException("Uninitialised state"));
                }
                break;
            case 1:
                currentAs98SyncManager = host;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");

                btDevice = currentAs98SyncManager.device;
                deviceType = (btDevice != null) ? btDevice.deviceType() : null;
                // Same pattern as mode 0, reading profileRepository instead of syncRepository.
                AlarmSupportingDevice alarmSupportingDevice = (deviceType != null) ? currentAs98SyncManager.profileRepository.convert(deviceType) : null;

                if (alarmSupportingDevice != null) {
                    ((ObservableEmitter) emitter).onNext(alarmSupportingDevice);
                    nextState = Unit.INSTANCE;
                }

                if (nextState == null) {
                    ((ObservableEmitter) emitter).onError(new IllegalStateException("Uninitialised state"));
                }
                break;
            default:
                currentAs98SyncManager = host;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");

                ActivityGoalData storeData = currentAs98SyncManager.settingsStore.getFirst();
                // With no stored goal a fresh one is built for the current date, so this mode
                // never calls onError.
                if (storeData == null) {
                    Pair<String, SyncInfoData> syncInfo = ModelMappers.currentDate();
                    storeData = new ActivityGoalData(syncInfo.getFirst(), 10000, null, null, null, syncInfo.getSecond());
                }
                ((ObservableEmitter) emitter).onNext(storeData);
                break;
        }

    }

    public SettingsConsumer(As98SyncManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
