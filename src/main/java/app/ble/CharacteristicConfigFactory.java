package app.ble;

import java.util.UUID;

/**
 * Builds a characteristic config from the UUID strings of its service and characteristic.
 */
public final class CharacteristicConfigFactory {
    private CharacteristicConfigFactory() {
    }

    /**
     * Both strings must be UUIDs in their standard form, or UUID.fromString throws
     * IllegalArgumentException.
     */
    public static CharacteristicConfig create(String service, String characteristic) {
        return new CharacteristicConfig(UUID.fromString(service), UUID.fromString(characteristic));
    }
}
