/*
 * A suspend call that removes DeviceSettings over a BleConnection and returns a Boolean Result or
 * a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.DeviceSettings;
import kotlin.coroutines.Continuation;

public interface ItemRemover {
    Object remove(
            BleConnection bonded,
            DeviceSettings entry,
            Continuation<? super Result<Boolean>> d
    );
}
