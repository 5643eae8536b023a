package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import app.context.d_2;

/**
 * Fetches the device settings belonging to one scale user.
 */
public interface ItemFetcher {
    Object fetch(
            BleConnection bonded,
            ScaleUser user,
            d_2<? super Result<DeviceSettings>> c
    );
}
