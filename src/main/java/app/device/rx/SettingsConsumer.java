package app.device.rx;

import activity.model.MovementReminderSettings;

import app.elrario.BTDevice;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Pair;


import activitygoal.ActivityGoalData;

import app.sync.SyncInfoData;

import alarm2.AlarmSupportingDevice;

import density.ModelMappers;

/**
 * Emitter body chosen by mode: 0 emits movement reminder settings, 1 the stored alarm device, any
 * other mode the activity goal. It serves as an Observable source (DeviceStreamFactory) and as a
 * Single source (SleepSyncMapper) alike.
 */
public final class SettingsConsumer implements ObservableOnSubscribe, SingleOnSubscribe {
    private final int mode;
    private final As98SyncManager host;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Object value = currentValue();
        // Modes 0 and 1 fail when the device, its type or the stored value is missing.
        if (value != null) {
            emitter.onNext(value);
            emitter.onComplete();
        } else {
            emitter.onError(new IllegalStateException("Uninitialised state"));
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Object value = currentValue();
        if (value != null) {
            emitter.onSuccess(value);
        } else {
            emitter.onError(new IllegalStateException("Uninitialised state"));
        }
    }

    /** The value of this mode, or null when the device, its type or the stored value is missing. */
    private Object currentValue() {
        As98SyncManager currentAs98SyncManager = host;
        Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
        BTDevice btDevice = currentAs98SyncManager.device;
        DeviceType deviceType = (btDevice != null) ? btDevice.deviceType() : null;
        switch (mode) {
            case 0: {
                // A null device or null type skips the lookup, so the stream fails with
                // Uninitialised state.
                MovementReminderSettings movementReminderSettings = (deviceType != null) ?
                        currentAs98SyncManager.syncRepository.convert(deviceType) : null;
                return movementReminderSettings;
            }
            case 1: {
                // Same pattern as mode 0, reading profileRepository instead of syncRepository.
                AlarmSupportingDevice alarmSupportingDevice = (deviceType != null) ? currentAs98SyncManager.profileRepository.convert(deviceType) : null;
                return alarmSupportingDevice;
            }
            default: {
                ActivityGoalData storeData = currentAs98SyncManager.settingsStore.getFirst();
                // With no stored goal a fresh one is built for the current date, so this mode
                // never fails.
                if (storeData == null) {
                    Pair<String, SyncInfoData> syncInfo = ModelMappers.currentDate();
                    storeData = new ActivityGoalData(syncInfo.getFirst(), 10000, null, null, null, syncInfo.getSecond());
                }
                return storeData;
            }
        }
    }

    public SettingsConsumer(As98SyncManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
