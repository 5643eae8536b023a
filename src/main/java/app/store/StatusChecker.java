package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import app.context.d_2;

/**
 * Reports availability over the connection as a Result<Boolean>.
 */
public interface StatusChecker {
    Object isAvailable(BleConnection bleConnection, d_2<? super Result<Boolean>> d_2);
}
