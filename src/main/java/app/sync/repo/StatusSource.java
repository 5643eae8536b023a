/*
 * Exposes a Boolean status as a Flow of Result values, and offers fetchStatus as a coroutine call
 * over a BleConnection.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import app.result2.Result;

public interface StatusSource {

    Flow<Result<Boolean>> getStatusFlow();

    Object fetchStatus(BleConnection param, Continuation erst);
}
