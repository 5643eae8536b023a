/*
 * An RxJava Action that, when run, logs the DISABLED Bluetooth service state for one
 * characteristic UUID fixed at construction.
 */
package app.ble.notification;

import app.dashboard.chart.LogManager;
import io.reactivex.functions.Action;

import java.util.UUID;

public final class DisableNotificationTask implements Action {
    public final UUID characteristicUuid;

    public DisableNotificationTask(UUID uuid) {
        this.characteristicUuid = uuid;
    }

    @Override
    public final void run() {
        UUID characteristicUuid = this.characteristicUuid;
        LogManager logManager = LogManager.INSTANCE;
        // UUID.toString gives the hyphenated 36-character form; a null UUID passes the constructor
        // but throws NullPointerException here.
        String characteristicUuidString = characteristicUuid.toString();
        logManager.logBluetoothServiceState(LogManager.BluetoothServiceState.DISABLED, characteristicUuidString);
    }
}
