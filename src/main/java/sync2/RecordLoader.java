/*
 * Suspend-style contract seen from Java: given a BLE connection and a boolean flag, it yields a
 * Flow of Results, each wrapping a list of blood pressure measurements.
 */
package sync2;

import app.ble.connection.BleConnection;

import bloodpressure2.SingleBloodPressureMeasurement;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.result2.Result;

import java.util.List;

public interface RecordLoader {
    Object load(BleConnection bleConnection, boolean flag, Continuation<? super Flow<? extends Result<List<SingleBloodPressureMeasurement>>>> continuation);
}
