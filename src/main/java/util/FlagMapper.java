package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared body of the zip functions that pair a write's echoed bytes with the flag of the checked
 * response, { _: ByteArray, flag: Boolean -> flag }: the bytes (named paramName in the lambda)
 * must not be null, and the flag is the result. The same body is called as
 * checks.ByteChecks.check, y1.PacketBuilder.build and app.util.ResultMapper.map.
 */
public final class FlagMapper {
    private FlagMapper() {
    }

    public static Boolean checkedFlag(Boolean flag, byte[] bytes, String paramName) {
        Intrinsics.checkNotNullParameter(bytes, paramName);
        return flag;
    }
}
