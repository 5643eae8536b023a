/*
 * Describes a live BLE link to one measurement device: its identity and device lookup, the
 * coroutine scope its work runs in, notification setup, a shared flow of connection-state events,
 * and suspending request, write, read, prepare, bonding-check and disconnect steps. Suspending
 * members take a Continuation and return Object, as Kotlin suspend functions do from Java: either
 * the result or the COROUTINE_SUSPENDED marker when the call will resume later.
 */
package app.ble.connection;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.bluetooth2.BtConnectionState;
import app.bluetooth2.BtServiceConfig;
import app.btsearch.BTFoundDevice;
import app.device.model.DeviceType;
import app.measurement3.MeasurementDeviceData;

import ble.write.WriteMode;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.Continuation;

public interface BleConnection {
    String getAddress();

    CoroutineScope getScope();

    BluetoothDevice getBluetoothDevice(Context context);

    BTFoundDevice getChannel();

    DeviceType getDeviceSettings();

    MeasurementDeviceData getListener();

    void setConnecting(boolean z);

    boolean isConnected();

    void enableNotifications(BtServiceConfig serviceConfig);

    SharedFlow<BtConnectionState> observeEvents();

    /**
     * Suspends, then yields an SharedFlow of byte arrays for the given service config.
     */
    Object sendRequest(BtServiceConfig serviceConfig, Continuation<? super SharedFlow<byte[]>> continuation);

    Object writeData(BtServiceConfig serviceConfig, byte[] bArr, WriteMode writeMode, Continuation<? super Unit> continuation);

    /**
     * writeData in the form the BF600 user update repo calls.
     */
    default Object write(BtServiceConfig serviceConfig, byte[] bArr, WriteMode writeMode, Continuation<? super Unit> continuation) {
        // Forwards all four arguments unchanged, so an implementation only has to provide
        // writeData.
        return writeData(serviceConfig, bArr, writeMode, continuation);
    }

    Object readData(BtServiceConfig serviceConfig, Continuation<? super byte[]> continuation);

    Object prepare(Continuation<? super Unit> continuation);

    Object checkBonding(Continuation<? super Boolean> continuation);

    Object disconnect(Continuation<? super Unit> continuation);

    boolean release();
}
