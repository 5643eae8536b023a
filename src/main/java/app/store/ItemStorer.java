/*
 * A suspend call that stores a ScaleUser over a BleConnection and returns a ScaleUser Result or a
 * suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface ItemStorer {
    public Object store(BleConnection bonded, ScaleUser entry, boolean isSready, Continuation<? super Result<ScaleUser>> continuation);
}
