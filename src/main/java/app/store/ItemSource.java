/*
 * A suspend call that fetches a ScaleUser's weight measurements over a BleConnection and returns
 * the Result list or a suspension marker.
 */
package app.store;

import app.ble.connection.BleConnection;
import app.result2.Result;
import app.weight.WeightMeasurement;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ItemSource {
    Object fetchItems(BleConnection bonded, ScaleUser user, Continuation<? super Result<List<WeightMeasurement>>> d_2);
}
