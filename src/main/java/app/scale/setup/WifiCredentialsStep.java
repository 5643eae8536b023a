/*
 * Splits wifi SSID or password text into packages and interprets the one-byte result the device
 * returns. preparePackage builds one package: command byte, package count, package index, then up
 * to 17 UTF-8 bytes of text. matchesResponse accepts every response. handleResponse acts only on
 * one-byte data: codes 21 to 23 set success and done, and any other byte is ignored.
 */
package app.scale.setup;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

import logging.AppLog;

import app.elrario.Bf600Command;


import app.device.timeout.ResponseWatchdog;
import kotlin.text.Charsets;

public final class WifiCredentialsStep extends ResponseWatchdog {
    public boolean done;
    public boolean success;
    public int state;

    /**
     * Package bytes plus a flag telling whether they carry SSID or password text.
     */
    public static final class CredentialsPackage {
        public final byte[] bytes;
        public final boolean isSsid;

        public CredentialsPackage(boolean isSsid, byte[] bytes) {
            this.isSsid = isSsid;
            this.bytes = bytes;
        }
    }

    @Override
    public final boolean matchesResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logger.info(" isValidStepData bf600SetWifiStep data: " + data + " , " + PairingHelper.bytesToHex(data) + " , always return true");
        return true;
    }

    @Override
    public final void handleResponse(byte[] data) {
        boolean succeeded;
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logger.info("wifi credentials parseStepData, data size: " + data.length + ", content: " + PairingHelper.bytesToHex(data));
        // Other lengths are ignored, and so are unknown single bytes through the return below, so
        // done turns true only on a known code.
        if (data.length == 1) {
            AppLog.logger.info(" parseStepData wifi credentials , opCode: " + data[0] + "}  , toInt: " + data[0]);
            if (data[0] == CredentialsResultCode.SUCCESS.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  success case");
                succeeded = true;
            } else if (data[0] == CredentialsResultCode.COULD_NOT_SET.getOperationCode() || data[0] == CredentialsResultCode.CONNECTION_ISSUE.getOperationCode()) {
                AppLog.logger.info(" parseStepData ->  issue (could not set or connection issue) case , code: " + data[0]);
                succeeded = false;
            } else {
                return;
            }
            this.success = succeeded;
            this.done = true;
        }
    }

    public enum CredentialsResultCode {
        SUCCESS((byte) 21),
        COULD_NOT_SET((byte) 22),
        CONNECTION_ISSUE((byte) 23);
        
        private final byte operationCode;

        private CredentialsResultCode(byte operationCode) {
            this.operationCode = operationCode;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }
    }

    public final CredentialsPackage preparePackage(boolean isSsid, int indicationAmount, int indicationIndex, String dataPart) {
        // Size is three header bytes plus the text's UTF-8 length capped at 17. An 8-byte SSID
        // gives 11 bytes; a 30-byte password gives 20 bytes, and its last 13 bytes are not
        // included.
        byte[] packageBytes = new byte[(Math.min(dataPart.getBytes(Charsets.UTF_8).length, 17) + 3)];
        packageBytes[0] = isSsid ? Bf600Command.BF600_SET_WIFI_SSID.getBytes()[0] : Bf600Command.BF600_SET_WIFI_PASSWORD.getBytes()[0];
        // Both casts keep only the low eight bits, so counts above 255 wrap.
        packageBytes[1] = (byte) indicationAmount;
        packageBytes[2] = (byte) indicationIndex;
        byte[] bytes = dataPart.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // At most 17 text bytes are copied, so a package stays within 20 bytes.
        for (int byteIndex = 0; byteIndex < 17; byteIndex++) {
            // Stops at the end of short text. The cut is made by byte, so a multi-byte character
            // can be split at byte 17.
            if (byteIndex < bytes.length) {
                packageBytes[byteIndex + 3] = bytes[byteIndex];
            }
        }
        // password parts are not written to the log
        AppLog.logger.info("preparePackage, isSsid: " + isSsid + " , indicationAmount: " + indicationAmount + ", indicationIndex: " + indicationIndex + ", dataPart: " + (isSsid ? dataPart : "***") + "  ->  package-bytes: " + (isSsid ? PairingHelper.bytesToHex(packageBytes) : "***") + "  ");
        return new CredentialsPackage(isSsid, packageBytes);
    }
}
