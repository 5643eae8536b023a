package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ServerAddressStepCodesV1 extends ServerAddressStep {
    @Override
    public final byte toCode(ServerAddressResult serverAddressResult) {
        Intrinsics.checkNotNullParameter(serverAddressResult, "code");
        int i2;
        switch (serverAddressResult) {
            case SUCCESS:
                i2 = 17;
                break;
            case COULD_NOT_SET:
                i2 = 18;
                break;
            case CONNECTION_ISSUE:
                i2 = 19;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (byte) i2;
    }
}
