/*
 * Coroutine contract that reports, over a BleConnection, whether a ScaleUser is synced, as a
 * Result<Boolean>.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import device.model.ScaleUser;

import kotlin.coroutines.Continuation;

public interface ItemSyncChecker {

    Object isSynced(BleConnection connection, ScaleUser user, Continuation<? super Result<Boolean>> cont);
}
