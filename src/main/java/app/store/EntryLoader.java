package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import bt.scale.model.SimpleUser;
import app.context.d_2;

import java.util.List;

/**
 * Loads the simple user list from the bonded device.
 */
public interface EntryLoader {
    Object loadEntries(BleConnection bonded, d_2<? super Result<List<SimpleUser>>> d_2);
}
