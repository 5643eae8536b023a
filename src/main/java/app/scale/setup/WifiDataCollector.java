/*
 * Converts collected wifi scan packets into WifiData entries and joins SSID text that arrives
 * split over two packets. A packet is used only if it has at least 4 bytes and starts with 0. Byte
 * 1 is the indication amount and byte 2 the index. The SSID text starts at offset 4 for index 1
 * (after the rssi byte), otherwise at 3. An SsidInfo whose frequency is -404 extends the last
 * entry; any other adds a new entry. A warning is logged if any entry remains incomplete.
 */
package app.scale.setup;

import app.wifi.WifiData;

import app.bodyscale.SsidInfo;

import bytecodec.ByteArrayHexWriter;

import app.pairing2.PairingHelper;


import logging.AppLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class WifiDataCollector {
    public final ArrayList<byte[]> wifiByteArrays = new ArrayList<>();
    public boolean isComplete;

    public final List<WifiData> provideWifiData() {
        AppLog.logger.info("provideWifiData, wifiByteArray-size: " + this.wifiByteArrays.size());
        ArrayList<WifiData> result = new ArrayList<>();
        SsidInfo lastInfo = null;
        Iterator<byte[]> it = this.wifiByteArrays.iterator();
        while (it.hasNext()) {
            byte[] bytes = it.next();
            int ssidOffset = 4;
            // Rejected packets are logged and skipped without updating lastInfo.
            if (bytes.length < 4 || bytes[0] != 0) {
                AppLog.logger.warning(ByteArrayHexWriter.appendHex(bytes, new StringBuilder(" invalid byte array for wifi data ignored: ")));
            } else {
                byte opCode = bytes[0];
                byte indicationAmount = bytes[1];
                byte indicationIndex = bytes[2];
                // only the first part of an entry carries the rssi, follow-up parts are marked with -404
                int rssi = indicationIndex == 1 ? bytes[3] : -404;
                if (indicationIndex != 1) {
                    ssidOffset = 3;
                }
                // Always 16 bytes; positions past the packet end stay 0, so a 10-byte first part
                // read from offset 4 fills 6 bytes and leaves 10 zeros.
                byte[] ssidBytes = new byte[16];
                for (int j = 0; j < 16; j++) {
                    if (ssidOffset + j < bytes.length) {
                        ssidBytes[j] = bytes[ssidOffset + j];
                    }
                }
                AppLog.logger.info(" wifiBytesParse -> opCode : " + opCode + " ,indicationAmount:" + indicationAmount + ", indicationIndex:" + indicationIndex + ", rssi: " + rssi + " , ssid: " + PairingHelper.bytesToHex(ssidBytes) + " (as string: " + StringsKt.trimEnd(PairingHelper.bytesToAscii(ssidBytes)).toString() + ")}");
                SsidInfo info = new SsidInfo(indicationAmount, rssi, StringsKt.trimEnd(PairingHelper.bytesToAscii(ssidBytes)).toString());
                // A -404 frequency marks this info as the continuation of the previous entry.
                if (info.frequency == -404) {
                    AppLog.logger.info(" complete previews wifi data with second part...");
                    // Completion needs a previous valid packet, a non-empty result and an
                    // incomplete last entry; otherwise the part is only logged and dropped.
                    if (lastInfo == null) {
                        AppLog.logger.warning(" last part is null, can not complete previews wifi data");
                    } else if (result.isEmpty()) {
                        AppLog.logger.warning(" no wifi data that ca be completed, list is empty");
                    } else if (result.get(result.size() - 1).complete) {
                        AppLog.Logger logger = AppLog.logger;
                        StringBuilder sb = new StringBuilder();
                        sb.append(" last part is already complete, index: ");
                        sb.append(result.size() - 1);
                        sb.append(' ');
                        logger.warning(sb.toString());
                    } else {
                        AppLog.Logger logger2 = AppLog.logger;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(" completing wifi data, lastPart?.ssid: '");
                        sb2.append(lastInfo.ssid);
                        sb2.append("', to be added: '");
                        sb2.append(info.ssid);
                        sb2.append('\'');
                        logger2.info(sb2.toString());
                        // Takes frequency from lastInfo and joins the texts, so 'MyHome' followed
                        // by 'Net' gives 'MyHomeNet', now marked complete.
                        result.set(result.size() - 1, new WifiData(lastInfo.frequency, lastInfo.ssid + info.ssid, true));
                        AppLog.logger.info(" completed wifi data:-ssid '" + result.get(result.size() - 1).ssid + '\'');
                    }
                } else {
                    // A new entry is complete only when signalStrength is 1.
                    result.add(new WifiData(info.frequency, info.ssid, info.signalStrength == 1));
                }
                // Set for every valid packet, follow-ups included, so a second follow-up sees the
                // first follow-up as lastInfo.
                lastInfo = info;
            }
        }
        // Finds the first incomplete entry; only whether one exists matters, for the warning.
        Iterator<WifiData> it2 = result.iterator();
        Object firstIncomplete;
        while (true) {
            if (!it2.hasNext()) {
                firstIncomplete = null;
                break;
            }
            firstIncomplete = it2.next();
            if (!((WifiData) firstIncomplete).complete) {
                break;
            }
        }
        if (firstIncomplete != null) {
            AppLog.logger.warning(" at least one wifi data is incomplete (ssid)");
        }
        return result;
    }

    public enum  ScanResultCode {
        SUCCESS((byte) 1),
        ALREADY_STARTED((byte) 2),
        COULD_NOT_START_SCAN((byte) 3),
        CONNECTION_ISSUE((byte) 4);
        
        private final byte operationCode;

        private ScanResultCode(byte operationCode) {
            this.operationCode = operationCode;
        }

        public final byte getOperationCode() {
            return this.operationCode;
        }
    }
}
