/*
 * Supplies server-address result codes 49, 50 and 51 for success, could-not-set and connection
 * issue. ServerAddressStep compares incoming response bytes with these codes.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ServerAddressStepCodesV2 extends ServerAddressStep {
    @Override
    public final byte toCode(ServerAddressResult serverAddressResult) {
        Intrinsics.checkNotNullParameter(serverAddressResult, "code");
        int stepCode;
        switch (serverAddressResult) {
            case SUCCESS:
                stepCode = 49;
                break;
            case COULD_NOT_SET:
                stepCode = 50;
                break;
            case CONNECTION_ISSUE:
                stepCode = 51;
                break;
            default:
                // Reached only if ServerAddressResult gains a constant without a case here; null
                // is rejected above.
                throw new NoWhenBranchMatchedException();
        }
        return (byte) stepCode;
    }
}
