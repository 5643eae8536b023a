/*
 * Coroutine contract that reads a count over a BleConnection and hands back a Result<Integer>.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;

import kotlin.coroutines.Continuation;

public interface CountSource {

    Object count(BleConnection connection, Continuation<? super Result<Integer>> continuation);
}
