package ble;

import java.util.UUID;

public final class NotFoundException extends BleException {
    public NotFoundException(UUID uuid, int kind) {
        // kind == 1 names a service. Every other value names a descriptor.
        super(kind != 1 ? "Descriptor not found with UUID " + uuid : "BLE Service not found with UUID " + uuid);
    }
}
