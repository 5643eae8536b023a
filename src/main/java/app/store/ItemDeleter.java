/*
 * A suspend call that deletes DeviceSettings over a BleConnection and returns a Boolean Result or
 * a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.DeviceSettings;
import kotlin.coroutines.Continuation;

public interface ItemDeleter {
    Object delete(
            BleConnection bonded,
            DeviceSettings entry,
            Continuation<? super Result<Boolean>> d
    );
}
