package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import kotlin.Pair;

import app.health.WifiConnectionState;

import logging.AppLog;

import java.util.Objects;

/**
 * Turns a two-byte wifi connect response into a pair of connection state and result code, which
 * getPayload exposes; getHeaderByte gives 16. Any two-byte response sets ready. Byte 1 is matched
 * against result codes 0 to 5, with unmatched bytes falling back to ERROR_UNKNOWN. The code then
 * selects CONNECTED, PARTLY_CONNECTED or DISCONNECTED. Responses of other lengths change neither
 * ready nor the pair.
 */
public final class WifiSetConnectStep extends Bf600BaseStep {
    /**
     * Starts as DISCONNECTED with ERROR_UNKNOWN, the value reported until a two-byte response has
     * been handled.
     */
    public Pair<? extends WifiConnectionState, ? extends WifiConnectResultCode> connectionResult = new Pair<>(WifiConnectionState.DISCONNECTED, WifiConnectResultCode.ERROR_UNKNOWN);

    @Override
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logger.info("BF600SetWifiConnectStep, data size: " + data.length + ", content: " + PairingHelper.bytesToHex(data));
        if (data.length == 2) {
            // Set before decoding, so even an unmatched byte marks the step ready.
            this.ready = true;
            AppLog.logger.info(" BF600SetWifiConnectStep , opCode: " + data[0] + "}  , toInt: " + data[0]);
            WifiConnectResultCode.ResultCodeCompanion companion = WifiConnectResultCode.Companion;
            byte resultCode = data[1];
            // The companion is only checked; the code lookup is done inline below.
            Objects.requireNonNull(companion);
            // Codes are tried in order SUCCESS, ERROR_ONLY_ACCESS_POINT, ERROR_NO_CONNECTION,
            // ERROR_NOT_SUCCESSFUL, ERROR_UNKNOWN, ERROR_ENCRYPTION, and the first whose byte
            // matches wins. A byte of 9 fails every check and leaves code at ERROR_UNKNOWN.
            WifiConnectResultCode code = WifiConnectResultCode.SUCCESS;
            if (resultCode != code.getOperationCode()) {
                code = WifiConnectResultCode.ERROR_ONLY_ACCESS_POINT;
                if (resultCode != code.getOperationCode()) {
                    code = WifiConnectResultCode.ERROR_NO_CONNECTION;
                    if (resultCode != code.getOperationCode()) {
                        code = WifiConnectResultCode.ERROR_NOT_SUCCESSFUL;
                        if (resultCode != code.getOperationCode()) {
                            code = WifiConnectResultCode.ERROR_UNKNOWN;
                            if (resultCode != code.getOperationCode()) {
                                WifiConnectResultCode wifiConnectResultCode = WifiConnectResultCode.ERROR_ENCRYPTION;
                                if (resultCode != wifiConnectResultCode.getOperationCode()) {
                                    wifiConnectResultCode = code;
                                }
                                code = wifiConnectResultCode;
                            }
                        }
                    }
                }
            }
            // Four error codes map to DISCONNECTED while keeping the exact code in the pair. The
            // default branch is reached by no current constant.
            switch (code) {
                case SUCCESS:
                    this.connectionResult = new Pair<>(WifiConnectionState.CONNECTED, code);
                    AppLog.logger.info(" BF600SetWifiDataServerStep ->  success case");
                    return;
                case ERROR_ONLY_ACCESS_POINT:
                    this.connectionResult = new Pair<>(WifiConnectionState.PARTLY_CONNECTED, code);
                    return;
                case ERROR_NO_CONNECTION:
                case ERROR_NOT_SUCCESSFUL:
                case ERROR_UNKNOWN:
                case ERROR_ENCRYPTION:
                    AppLog.logger.info(" parseStepData ->  issue case , code: " + data[1]);
                    this.connectionResult = new Pair<>(WifiConnectionState.DISCONNECTED, code);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final byte getHeaderByte() {
        return 16;
    }

    @Override
    public final Object getPayload() {
        return this.connectionResult;
    }

    /**
     * Result codes 0 to 5 as carried in byte 1 of the response.
     */
    public enum  WifiConnectResultCode {
        SUCCESS((byte) 0),
        ERROR_ONLY_ACCESS_POINT((byte) 1),
        ERROR_NO_CONNECTION((byte) 2),
        ERROR_NOT_SUCCESSFUL((byte) 3),
        ERROR_UNKNOWN((byte) 4),
        ERROR_ENCRYPTION((byte) 5);
        
        public static final ResultCodeCompanion Companion = new ResultCodeCompanion();
        private final byte operationCode;

        private WifiConnectResultCode(byte operationCode) {
            this.operationCode = operationCode;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }

        public static final class ResultCodeCompanion {
        }
    }
}
