/*
 * Exposes three UUIDs built by Uuids.fromShortId from short numeric ids, plus one shared singleton
 * instance.
 */
package app.ble4;

import java.util.UUID;

import app.uuid.Uuids;

public final class BleUuids {
    public static final BleUuids INSTANCE = new BleUuids();
    public static final UUID CONTROL_UUID = Uuids.fromShortId(65520L);
    public static final UUID DATA_UUID = Uuids.fromShortId(65526L);
    public static final UUID STATUS_UUID = Uuids.fromShortId(65527L);
}
