/*
 * Coroutine contract that updates a ScaleUser over a BleConnection and returns the resulting user
 * in a Result.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import device.model.ScaleUser;

import kotlin.coroutines.Continuation;

public interface ItemUpdater {

    Object update(BleConnection connection, ScaleUser paramUser, Continuation<? super Result<ScaleUser>> cont);
}
