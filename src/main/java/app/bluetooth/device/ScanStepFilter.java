/*
 * Serves two steps of a WiFi scan read, both acting on one shared WifiDataCollector. With
 * caseIndex 0 it returns the collector's provideWifiData result; with any other value it sorts
 * each incoming notification frame. Single-byte frames that match a known scan result code only
 * log or mark completion, while all other frames are appended to wifiByteArrays.
 */
package app.bluetooth.device;

import app.scale.setup.WifiDataCollector;
import bytecodec.ByteArrayHexWriter;
import io.reactivex.functions.Function;

public final class ScanStepFilter implements Function {
    public final int caseIndex;
    public final WifiDataCollector currentStep;

    @Override
    public final Object apply(Object input) {
        switch (this.caseIndex) {
            case 0:
                WifiDataCollector wifiDataCollector = this.currentStep;
                return wifiDataCollector.provideWifiData();
            default:
                WifiDataCollector wifiDataCollector2 = this.currentStep;
                byte[] wifiData = (byte[]) input;
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.d(ByteArrayHexWriter.appendHex(wifiData, new StringBuilder("BF600 wifi data filter ")));
                // Only one-byte frames are checked against result codes; longer frames are always
                // kept as data.
                if (wifiData.length == 1) {
                    byte b = wifiData[0];
                    if (b == WifiDataCollector.ScanResultCode.SUCCESS.getOperationCode()) {
                        log.d(" parseStepData ->  success case");
                        // Only SUCCESS marks the collector complete; the two failure codes leave
                        // isComplete unchanged.
                        wifiDataCollector2.isComplete = true;
                    } else if (b == WifiDataCollector.ScanResultCode.ALREADY_STARTED.getOperationCode()) {
                        log.d(" parseStepData -> scan already started, ignore");
                    } else if (b == WifiDataCollector.ScanResultCode.COULD_NOT_START_SCAN.getOperationCode() || b == WifiDataCollector.ScanResultCode.CONNECTION_ISSUE.getOperationCode()) {
                        log.d(new StringBuilder(" parseStepData ->  issue (could not start or connection issue) case , code: ").append(wifiData[0]).toString());
                    } else {
                        // A single byte that matches none of the four codes is stored as scan
                        // data, not treated as a status.
                        wifiDataCollector2.wifiByteArrays.add(wifiData);
                    }
                } else {
                    wifiDataCollector2.wifiByteArrays.add(wifiData);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ScanStepFilter(WifiDataCollector wifiDataCollector, int caseIndex) {
        this.caseIndex = caseIndex;
        this.currentStep = wifiDataCollector;
    }
}
