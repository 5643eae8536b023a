/*
 * A suspend availability check over a BleConnection that returns a Boolean Result or a suspension
 * marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import kotlin.coroutines.Continuation;

public interface StatusChecker {
    Object isAvailable(BleConnection bleConnection, Continuation<? super Result<Boolean>> d_2);
}
