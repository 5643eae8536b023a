package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import app.context.d_2;

/**
 * Counts records over the given connection, delivered as a Result<Integer>.
 */
public interface RecordCounter {
    Object count(BleConnection bonded, d_2<? super Result<Integer>> d);
}
