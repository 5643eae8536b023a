package app.util;

import util.FlagMapper;

/**
 * The zip body { _: ByteArray, flag: Boolean -> flag } as SwitchFunction calls it; see
 * util.FlagMapper.
 */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static Boolean map(Boolean flag, byte[] bytes, String paramName) {
        return FlagMapper.checkedFlag(flag, bytes, paramName);
    }
}
