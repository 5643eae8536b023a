package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import app.weight.WeightMeasurement;
import device.model.ScaleUser;
import app.context.d_2;

import java.util.List;

/**
 * Fetches weight measurements for one scale user, wrapped in a Result.
 */
public interface ItemSource {
    Object fetchItems(BleConnection bonded, ScaleUser user, d_2<? super Result<List<WeightMeasurement>>> d_2);
}
