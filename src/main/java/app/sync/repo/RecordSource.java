/*
 * Coroutine contract that fetches DeviceSettings over a BleConnection, wrapped in a Result.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import device.model.DeviceSettings;

import kotlin.coroutines.Continuation;

public interface RecordSource {

    Object fetch(BleConnection connection, Continuation<? super Result<DeviceSettings>> continuation);
}
