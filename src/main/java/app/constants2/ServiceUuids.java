/*
 * Holds five shared UUID constants, each made by Uuids.fromLong from a small integer whose
 * hexadecimal form is noted beside it; the class has no instance methods.
 */
package app.constants2;

import app.uuid.Uuids;

import java.util.UUID;

public final class ServiceUuids {

    public static final ServiceUuids INSTANCE = null;

    public static final UUID PRIMARY_UUID = Uuids.fromLong(24582); // 6006
    public static final UUID secondaryUuid = Uuids.fromLong(28678); // 7006
    public static final UUID WRITE_CHARACTERISTIC = Uuids.fromLong(32769); // 8001
    public static final UUID quaternaryUuid = Uuids.fromLong(32770); // 8002
    public static final UUID quinaryUuid = Uuids.fromLong(32772); // 8004
}
