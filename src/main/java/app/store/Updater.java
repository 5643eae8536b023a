/*
 * A suspend call that updates a ScaleUser over a BleConnection and returns a Boolean Result or a
 * suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface Updater {
    Object update(BleConnection bleConnection, ScaleUser user, Continuation<? super Result<Boolean>> continuation);
}
