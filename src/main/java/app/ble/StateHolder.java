/*
 * Captures the connection-state flow of a ListIndexer once, at construction, and rejects a null
 * argument.
 */
package app.ble;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder {
    public final StateFlow<ConnectionState> state;

    public StateHolder(ListIndexer listIndexer) {
        Intrinsics.checkNotNullParameter(listIndexer, "peripheral");
        this.state = listIndexer.getState();
    }
}
