/*
 * A suspend call that fetches a ScaleUser's DeviceSettings over a BleConnection and returns the
 * Result or a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface ItemFetcher {
    Object fetch(
            BleConnection bonded,
            ScaleUser user,
            Continuation<? super Result<DeviceSettings>> c
    );
}
