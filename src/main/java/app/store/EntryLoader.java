/*
 * A suspend call that loads a Result of SimpleUser entries over a BleConnection and returns it or
 * a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import bt.scale.model.SimpleUser;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface EntryLoader {
    Object loadEntries(BleConnection bonded, Continuation<? super Result<List<SimpleUser>>> d_2);
}
