/*
 * Reads a two-byte disconnect response into the disconnected flag, which getPayload returns boxed;
 * getHeaderByte gives 32. A byte 1 of 0 (disconnected) or 1 (scale was not connected) sets the
 * flag true. A byte of 2, or any other value, sets it false. Responses of any other length leave
 * the flag as it was.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import logging.AppLog;

public final class WifiDisconnectStep extends Bf600BaseStep {
    public boolean disconnected;

    @Override
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logger.info("BF600SetWifiDisconnectStep, data size: " + data.length + ", content: " + PairingHelper.bytesToHex(data));
        // Starts false, so an unknown code also ends as not disconnected.
        boolean isDisconnected = false;
        if (data.length == 2) {
            AppLog.logger.info(" BF600SetWifiDisconnectStep , opCode: " + data[0] + "}  , toInt: " + data[0]);
            byte resultCode = data[1];
            // Both codes mean the scale ends without a wifi connection, so both count as
            // disconnected.
            if (resultCode == DisconnectResultCode.SUCCESS.getOperationCode() || resultCode == DisconnectResultCode.ERROR_SCALE_WAS_NOT_CONNECTED.getOperationCode()) {
                AppLog.logger.info(" BF600SetWifiDisconnectStep ->  success case (disconnect worked or was not connected)");
                isDisconnected = true;
            } else if (resultCode == DisconnectResultCode.ERROR_COULD_NOT_DISCONNECT.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  issue case , code: " + data[1]);
            }
            // Assigned only for two-byte data, so the flag reflects the latest two-byte response.
            this.disconnected = isDisconnected;
        }
    }

    @Override
    public final byte getHeaderByte() {
        return (byte) 32;
    }

    @Override
    public final Object getPayload() {
        return Boolean.valueOf(this.disconnected);
    }

    public enum  DisconnectResultCode {
        SUCCESS((byte) 0),
        ERROR_SCALE_WAS_NOT_CONNECTED((byte) 1),
        ERROR_COULD_NOT_DISCONNECT((byte) 2);
        
        private final byte operationCode;

        private DisconnectResultCode(byte operationCode) {
            this.operationCode = operationCode;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }
    }
}
