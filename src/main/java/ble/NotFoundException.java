package ble;

import java.util.UUID;

public final class NotFoundException extends BleException {
    public NotFoundException(UUID uuid, int i) {
        // i == 1 names a service. Every other value names a descriptor.
        super(i != 1 ? "Descriptor not found with UUID " + uuid : "BLE Service not found with UUID " + uuid);
    }
}
