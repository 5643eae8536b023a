package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ServerAddressStepCodesV2 extends ServerAddressStep {
    @Override
    public final byte toCode(ServerAddressResult serverAddressResult) {
        Intrinsics.checkNotNullParameter(serverAddressResult, "code");
        int i2;
        switch (serverAddressResult) {
            case SUCCESS:
                i2 = 49;
                break;
            case COULD_NOT_SET:
                i2 = 50;
                break;
            case CONNECTION_ISSUE:
                i2 = 51;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (byte) i2;
    }
}
