/*
 * A suspend call that verifies a ScaleUser over a BleConnection and returns a Boolean Result or a
 * suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface Verifier {
    public Object verify(BleConnection bonded, ScaleUser entry, Continuation<? super Result<Boolean>> continuation);
}
