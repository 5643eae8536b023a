/*
 * A suspend call that validates a ScaleUser over a BleConnection and returns a Boolean Result or a
 * suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface Validator {
    Object validate(BleConnection bonded, ScaleUser user, Continuation<? super Result<Boolean>> continuation);
}
