package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.DeviceSettings;
import app.context.d_2;

/**
 * Deletes one settings entry over the connection, answering with Result<Boolean>.
 */
public interface ItemDeleter {
    Object delete(
            BleConnection bonded,
            DeviceSettings entry,
            d_2<? super Result<Boolean>> d
    );
}
