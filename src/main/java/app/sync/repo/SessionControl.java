/*
 * connect returns, through its continuation, a Flow of WeightMeasurement results for a
 * BleConnection; disconnect is a plain, non-suspending call.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.result2.Result;
import app.weight.WeightMeasurement;

public interface SessionControl {
    Object connect(BleConnection connection, Continuation<? super Flow<Result<WeightMeasurement>>> cont);

    void disconnect();
}
