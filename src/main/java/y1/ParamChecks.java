package y1;

import util.FlagMapper;

/**
 * The zip body { _: ByteArray, flag: Boolean -> flag } as BleRxFunctions calls it; see
 * util.FlagMapper.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static Boolean returnAfterCheck(Boolean flag, byte[] bytes, String paramName) {
        return FlagMapper.checkedFlag(flag, bytes, paramName);
    }
}
