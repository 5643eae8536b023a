package checks;

import util.FlagMapper;

/**
 * The zip body { _: ByteArray, flag: Boolean -> flag } as ResponseHandlers and PredicateHandlers
 * call it; see util.FlagMapper.
 */
public final class ByteChecks {
    private ByteChecks() {
    }

    public static Boolean check(Boolean flag, byte[] bytes, String paramName) {
        return FlagMapper.checkedFlag(flag, bytes, paramName);
    }
}
