package app.scale.setup;

import checks.NullChecks;

import errors.NoWhenBranchException;

public final class ServerAddressStepCodesV2 extends ServerAddressStep {
    @Override
    public final byte toCode(ServerAddressResult serverAddressResult) {
        NullChecks.requireNotNullParam(serverAddressResult, "code");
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
                throw new NoWhenBranchException();
        }
        return (byte) i2;
    }
}
