/*
 * Coroutine contract that checks given DeviceSettings over a BleConnection and answers with a
 * Result<Boolean>.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import device.model.DeviceSettings;

import kotlin.coroutines.Continuation;

public interface RecordVerifier {

    Object verify(BleConnection connection, DeviceSettings settings, Continuation<? super Result<Boolean>> continuation);
}
