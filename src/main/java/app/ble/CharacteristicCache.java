/*
 * Thread-bound state holding a map from characteristic configs to models, created with
 * LinkedMapFactory as its map factory, whose maps keep insertion order.
 */
package app.ble;

import app.state.StateFactory;
import app.state.ThreadBoundState;

import java.util.Map;

public final class CharacteristicCache extends ThreadBoundState<Map<CharacteristicConfig, RealmModel>> {
    public CharacteristicCache() {
        super(StateFactory.createState(null, LinkedMapFactory.INSTANCE));
    }
}
