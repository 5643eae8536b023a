/*
 * Interprets one-byte responses to a server-address setting as success or failure, and leaves the
 * actual byte values to subclasses through toCode. matchesResponse accepts only one-byte arrays.
 * handleResponse runs that check again, then compares data[0] with the code for each result. A
 * known code sets success and then done; an unknown byte leaves both flags untouched.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import bytecodec.ByteArrayHexWriter;

import logging.AppLog;

import app.device.timeout.ResponseWatchdog;

public abstract class ServerAddressStep extends ResponseWatchdog {
    public boolean done;
    public int indicationAmount;
    public boolean success;

    /**
     * Returns the byte the device sends for the given result; subclasses fix the numbering.
     */
    public abstract byte toCode(ServerAddressResult serverAddressResult);

    public enum ServerAddressResult {
        SUCCESS,
        COULD_NOT_SET,
        CONNECTION_ISSUE
    }

    @Override
    public final boolean matchesResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Appending data logs the array reference; the hex dump that follows shows the contents.
        AppLog.logger.info(ByteArrayHexWriter.appendHex(data, new StringBuilder().append(" isValidStepData BF600SetWifiServerAddressStep data: ").append(data).append(" , ")));
        return data.length == 1;
    }

    @Override
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (matchesResponse(data)) {
            AppLog.logger.info(" BF600SetWifiServerAddressStep parseStepData , opCode: " + data[0] + "}  , toInt: " + data[0]);
            // Each comparison calls toCode again, so which numbering applies depends only on the
            // subclass.
            if (data[0] == toCode(ServerAddressResult.SUCCESS)) {
                this.success = true;
            } else if (data[0] == toCode(ServerAddressResult.COULD_NOT_SET) || data[0] == toCode(ServerAddressResult.CONNECTION_ISSUE)) {
                AppLog.logger.info(" parseStepData ->  issue case , code: " + data[0]);
                this.success = false;
            } else {
                // Unknown codes return before done is set, so done and success keep their earlier
                // values.
                return;
            }
            this.done = true;
        }
    }
}
