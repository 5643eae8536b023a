/*
 * Coroutine contract that asks, over a BleConnection, whether something is active, answering with
 * a Result<Boolean>.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import kotlin.coroutines.Continuation;

public interface FlagSource {

    Object isActive(BleConnection connection, Continuation<? super Result<Boolean>> continuation);
}
