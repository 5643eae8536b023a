/*
 * Reads a two-byte wifi connection status response into connectionState and marks the step ready
 * for the three known result codes. Byte 0 is only logged, and byte 1 is compared with the
 * WifiConnectionCode values. Code 0 sets CONNECTED and code 1 sets PARTLY_CONNECTED. Code 2 leaves
 * the state unchanged but still sets ready. getPayload exposes connectionState, and getHeaderByte
 * returns 0.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import logging.AppLog;

import app.health.WifiConnectionState;

public final class WifiConnectionStep extends Bf600BaseStep {
    /**
     * Starts DISCONNECTED, so a no-connection result reports disconnected unless an earlier
     * response changed the state.
     */
    public WifiConnectionState connectionState = WifiConnectionState.DISCONNECTED;

    @Override
    public final byte getHeaderByte() {
        return 0;
    }

    @Override
    public final Object getPayload() {
        return this.connectionState;
    }

    @Override
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logger.info("wifi connection parseStepData, data size: " + data.length + ", content: " + PairingHelper.bytesToHex(data));
        // Any other length, or an unknown byte 1, changes neither connectionState nor ready.
        if (data.length == 2) {
            AppLog.logger.info(" parseStepData wifi connection , opCode: " + data[0] + "}  , toInt: " + data[0]);
            byte resultCode = data[1];
            if (resultCode == WifiConnectionCode.SUCCESS.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  success case");
                this.connectionState = WifiConnectionState.CONNECTED;
                this.ready = true;
            } else if (resultCode == WifiConnectionCode.ONLY_ACCESS_POINT_CONNECTION.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  partly connected , code: " + data[1]);
                this.connectionState = WifiConnectionState.PARTLY_CONNECTED;
                this.ready = true;
            } else if (resultCode == WifiConnectionCode.NO_CONNECTION.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  no connection at all , code: " + data[1]);
                this.ready = true;
            }
        }
    }

    public enum  WifiConnectionCode {
        SUCCESS((byte) 0),
        ONLY_ACCESS_POINT_CONNECTION((byte) 1),
        NO_CONNECTION((byte) 2);
        
        private final byte operationCode;

        private WifiConnectionCode(byte operationCode) {
            this.operationCode = operationCode;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }
    }
}
