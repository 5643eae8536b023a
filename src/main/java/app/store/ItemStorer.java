package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import device.model.ScaleUser;
import app.context.d_2;

/**
 * Stores a scale user and yields the stored ScaleUser as a Result.
 */
public interface ItemStorer {
    public Object store(BleConnection bonded, ScaleUser entry, boolean isSready, d_2<? super Result<ScaleUser>> continuation);
}
