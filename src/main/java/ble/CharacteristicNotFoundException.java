/*
 * Reports a missing GATT characteristic and names its UUID in the message.
 */
package ble;

import java.util.UUID;

public final class CharacteristicNotFoundException extends BleException {
    public CharacteristicNotFoundException(UUID uuid) {
        super("Characteristic not found with UUID " + uuid);
    }
}
