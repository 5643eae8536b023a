package y1;

import util.FlagMapper;

/**
 * The zip body { _: ByteArray, flag: Boolean -> flag } as CallbackAdapter calls it; see
 * util.FlagMapper.
 */
public final class PacketBuilder {
    private PacketBuilder() {
    }

    public static Boolean build(Boolean flag, byte[] bytes, String paramName) {
        return FlagMapper.checkedFlag(flag, bytes, paramName);
    }
}
