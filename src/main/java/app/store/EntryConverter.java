/*
 * A Kotlin suspend call seen from Java: it turns SimpleUser entries, over a BleConnection, into a
 * Result listing ScaleUser, and returns that Result or a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import bt.scale.model.SimpleUser;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface EntryConverter {
    Object convert(
            BleConnection bonded,
            List<SimpleUser> succeeded,
            Continuation<? super Result<List<ScaleUser>>> d_2
    );
}
