/*
 * Holds WeightMeasurement sessions. store takes a list and getSessions returns a HashMap keyed by
 * String, while current gives a Flow of Result-wrapped lists. clear takes no argument, and refresh
 * and load run as coroutine calls, load over a BleConnection.
 */
package app.sync.repo;

import app.ble.connection.BleConnection;

import kotlin.Unit;

import app.weight.WeightMeasurement;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.result2.Result;

public interface SessionRepository {
    void clear();

    void store(List<WeightMeasurement> sessions);

    HashMap<String, WeightMeasurement> getSessions();

    Flow<Result<List<WeightMeasurement>>> current();

    Object refresh(Continuation<? super Unit> continuation);

    Object load(BleConnection bleConnection, Continuation continuation);
}
