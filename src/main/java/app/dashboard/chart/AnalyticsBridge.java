/*
 * Turns Bluetooth listener callbacks into analytics log entries: each StringListener method makes
 * exactly one LogManager.INSTANCE call, passing its strings and status through unchanged. No state
 * is kept, so callbacks may arrive in any order.
 */
package app.dashboard.chart;

import app.listeners.StringListener;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsBridge
        implements StringListener {

    @Override
    public final void onDeviceConnected(String uuid) {
        LogManager.INSTANCE.logBluetoothServiceState(
                LogManager.BluetoothServiceState.DISABLED, uuid);
    }

    @Override
    public final void onDataReceived(String data, String uuid, boolean status) {
        // The Kotlin null check throws NullPointerException before anything is logged when data is
        // null; uuid is forwarded without a check.
        Intrinsics.checkNotNullParameter(data, "data");
        LogManager.INSTANCE.logBluetoothWrite(data, uuid, status);
    }

    @Override
    public final void onDeviceDisconnected(String uuid) {
        // Here uuid is the checked argument, so a null uuid throws instead of being logged.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        LogManager.INSTANCE.logBluetoothServiceState(
                LogManager.BluetoothServiceState.ENABLED, uuid);
    }

    @Override
    public final void onError(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        LogManager.INSTANCE.logAdvertising(data);
    }

    @Override
    public final void onValueChanged(String data, String uuid) {
        Intrinsics.checkNotNullParameter(data, "data");
        LogManager.INSTANCE.logBluetoothNotify(data, uuid);
    }

    @Override
    public final void onStateChanged(String data, String uuid) {
        Intrinsics.checkNotNullParameter(data, "data");
        LogManager.INSTANCE.logBluetoothRead(data, uuid);
    }
}
