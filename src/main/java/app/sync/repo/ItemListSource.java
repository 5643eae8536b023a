/*
 * Coroutine contract that fetches a list of ScaleUser values over a BleConnection, wrapped in a
 * Result.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import device.model.ScaleUser;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemListSource {

    Object listAll(BleConnection connection, Continuation<? super Result<List<ScaleUser>>> cont);
}
