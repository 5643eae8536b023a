/*
 * Holds two fixed timeout durations in milliseconds and, in a nested holder, three GATT UUID
 * constants, all set once in static initializers when each class is first loaded.
 */
package app.ble.config;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class ConnectionTimeouts {
    public static final ConnectionTimeouts instance;
    public static final long longTimeoutMillis;
    public static final long shortTimeoutMillis;

    static {
        instance = null;
        TimeUnit timeUnit = TimeUnit.HOURS;
        // Three hours in milliseconds: 3 × 3,600,000 = 10,800,000.
        longTimeoutMillis = timeUnit.toMillis(3);
        // Ten minutes is 600,000 ms.
        shortTimeoutMillis = TimeUnit.MINUTES.toMillis(10);
    }

    public static final class GattUuids {
        public static final GattUuids INSTANCE;
        public static final UUID PRIMARY_UUID;
        public static final UUID SECONDARY_UUID;
        public static final UUID TERTIARY_UUID;

        static {
            GattUuids gattUuids = new GattUuids();
            INSTANCE = gattUuids;
            // The three UUIDs share the same low 64 bits and differ only in their high 64 bits.
            PRIMARY_UUID = new UUID(280170536390471L, 5279155844666621952L);
            SECONDARY_UUID = new UUID(280174831357767L, 5279155844666621952L);
            TERTIARY_UUID = new UUID(280179126325063L, 5279155844666621952L);
        }
    }
}
