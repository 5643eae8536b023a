/*
 * Supplies server-address result codes 17, 18 and 19 for success, could-not-set and connection
 * issue. ServerAddressStep compares incoming response bytes with these codes.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ServerAddressStepCodesV1 extends ServerAddressStep {
    @Override
    public final byte toCode(ServerAddressResult serverAddressResult) {
        Intrinsics.checkNotNullParameter(serverAddressResult, "code");
        int stepCode;
        switch (serverAddressResult) {
            case SUCCESS:
                stepCode = 17;
                break;
            case COULD_NOT_SET:
                stepCode = 18;
                break;
            case CONNECTION_ISSUE:
                stepCode = 19;
                break;
            default:
                // Reached only if ServerAddressResult gains a constant without a case here; null
                // is rejected above.
                throw new NoWhenBranchMatchedException();
        }
        return (byte) stepCode;
    }
}
