package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import bytecodec.ByteArrayHexWriter;

import logging.AppLog;

import app.device.timeout.ResponseWatchdog;

/**
 * Subclasses map each result to its protocol byte. The response is a single byte compared against
 * those values.
 */
public abstract class ServerAddressStep extends ResponseWatchdog {
    public boolean done;
    public int indicationAmount;
    public boolean success;

    public abstract byte toCode(ServerAddressResult serverAddressResult);

    public enum ServerAddressResult {
        SUCCESS,
        COULD_NOT_SET,
        CONNECTION_ISSUE
    }

    @Override
    public final boolean matchesResponse(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        // Appending bArr logs the array reference; the hex dump that follows shows the contents.
        AppLog.logger.info(ByteArrayHexWriter.appendHex(bArr, new StringBuilder().append(" isValidStepData BF600SetWifiServerAddressStep data: ").append(bArr).append(" , ")));
        return bArr.length == 1;
    }

    @Override
    public final void handleResponse(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        // Re-checks the length, so only one-byte data is parsed.
        if (matchesResponse(bArr)) {
            AppLog.logger.info(" BF600SetWifiServerAddressStep parseStepData , opCode: " + bArr[0] + "}  , toInt: " + bArr[0]);
            if (bArr[0] == toCode(ServerAddressResult.SUCCESS)) {
                this.success = true;
            } else if (bArr[0] == toCode(ServerAddressResult.COULD_NOT_SET) || bArr[0] == toCode(ServerAddressResult.CONNECTION_ISSUE)) {
                AppLog.logger.info(" parseStepData ->  issue case , code: " + bArr[0]);
                this.success = false;
            } else {
                return;
            }
            this.done = true;
        }
    }
}
