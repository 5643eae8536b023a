package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import logging.AppLog;

/**
 * The header byte is 32 and the payload is the disconnected flag. This step never sets ready.
 */
public final class WifiDisconnectStep extends Bf600BaseStep {
    public boolean disconnected;

    @Override
    public final void handleResponse(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        AppLog.logger.info("BF600SetWifiDisconnectStep, data size: " + bArr.length + ", content: " + PairingHelper.bytesToHex(bArr));
        boolean z = false;
        // Only two-byte responses count. Codes 0 and 1 set disconnected to true, while 2 and any
        // unknown code set it to false.
        if (bArr.length == 2) {
            AppLog.logger.info(" BF600SetWifiDisconnectStep , opCode: " + bArr[0] + "}  , toInt: " + bArr[0]);
            byte b = bArr[1];
            if (b == DisconnectResultCode.SUCCESS.getOperationCode() || b == DisconnectResultCode.ERROR_SCALE_WAS_NOT_CONNECTED.getOperationCode()) {
                AppLog.logger.info(" BF600SetWifiDisconnectStep ->  success case (disconnect worked or was not connected)");
                z = true;
            } else if (b == DisconnectResultCode.ERROR_COULD_NOT_DISCONNECT.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  issue case , code: " + bArr[1]);
            }
            this.disconnected = z;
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

        private DisconnectResultCode(byte b) {
            this.operationCode = b;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }
    }
}
