package app.bluetooth3;

/**
 * GATT characteristics with their 16-bit UUID values:
 *
 * Battery: 2A19
 * Model Number: 2A24
 * Serial Number: 2A25
 * Firmware Revision: 2A26
 * Hardware Revision: 2A27
 * Software Revision: 2A28
 */
public enum GattCharacteristic {
    /**
     * Each value is the 16-bit UUID in decimal, e.g. 10777 is 0x2A19. The declaration order is not
     * numeric order, so don't rely on ordinal().
     */
    BATTERY_STATUS(10777),
    MODEL_NUMBER(10788),
    SERIAL_NUMBER(10789),
    HARDWARE_REVISION(10791),
    FIRMWARE_REVISION(10790),
    SOFTWARE_REVISION(10792);

    GattCharacteristic(long uuidEndian) {
        this.uuidEndian = uuidEndian;
    }

    private final long uuidEndian;

    public final long getUuidEndian() {
        return this.uuidEndian;
    }
}
