/*
 * A suspend count over a BleConnection that returns an Integer Result or a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import kotlin.coroutines.Continuation;

public interface RecordCounter {
    Object count(BleConnection bonded, Continuation<? super Result<Integer>> d);
}
