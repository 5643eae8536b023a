package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import app.context.d_2;

/**
 * Updates the given scale user over the connection, answering with Result<Boolean>.
 */
public interface Updater {
    Object update(BleConnection bleConnection, ScaleUser user, d_2<? super Result<Boolean>> continuation);
}
