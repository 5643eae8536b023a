package app.sync.repo;

import app.ble.connection.BleConnection;

import kotlin.coroutines.Continuation;

/**
 * connect suspends through its Continuation; disconnect takes none, so it does not suspend.
 */
public interface SessionControl {
    Object connect(BleConnection connection, Continuation cont);

    void disconnect();
}
