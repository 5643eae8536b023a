package app.uuid;

import java.util.UUID;

/**
 * Bluetooth UUIDs from their short ids: the id sits on the Bluetooth base UUID
 * (xxxxxxxx-0000-1000-8000-00805F9B34FB), the same placing as LongUuidFactory.
 */
public final class Uuids {

    private static final LongUuidFactory FACTORY = new LongUuidFactory();

    private Uuids() {
    }

    /** 0x1810 gives 00001810-0000-1000-8000-00805F9B34FB. */
    public static UUID fromShort(long shortId) {
        return FACTORY.fromLong(shortId);
    }

    public static UUID fromLong(long id) {
        return FACTORY.fromLong(id);
    }

    public static UUID fromShortId(long shortId) {
        return FACTORY.fromLong(shortId);
    }
}
