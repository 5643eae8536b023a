package app.uuid;

import app.uuid2.UuidFactory;

import java.util.UUID;

public final class LongUuidFactory implements UuidFactory {
    // Places the 32-bit value on the Bluetooth base UUID (xxxxxxxx-0000-1000-8000-00805F9B34FB).
    @Override
    public UUID fromLong(long uuid) {
        // Only the low 32 bits survive the mask, so 0x2A36 becomes
        // 00002A36-0000-1000-8000-00805F9B34FB.
        return new UUID((uuid & 0xFFFF_FFFFL) << 32 | 0x1000L, -9223371485494954757L);
    }
}
