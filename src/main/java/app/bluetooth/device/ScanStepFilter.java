package app.bluetooth.device;

import app.scale.setup.WifiDataCollector;
import bytecodec.ByteArrayHexWriter;
import io.reactivex.functions.Function;

public final class ScanStepFilter implements Function {
    public final int caseIndex;
    public final WifiDataCollector currentStep;

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                WifiDataCollector wifiDataCollector = this.currentStep;
                return wifiDataCollector.provideWifiData();
            default:
                WifiDataCollector wifiDataCollector2 = this.currentStep;
                byte[] bArr = (byte[]) obj;
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.d(ByteArrayHexWriter.appendHex(bArr, new StringBuilder("BF600 wifi data filter ")));
                // A single byte may be a status code. Multi-byte frames are always stored as scan
                // data.
                if (bArr.length == 1) {
                    byte b = bArr[0];
                    if (b == WifiDataCollector.ScanResultCode.SUCCESS.getOperationCode()) {
                        log.d(" parseStepData ->  success case");
                        wifiDataCollector2.isComplete = true;
                    } else if (b == WifiDataCollector.ScanResultCode.ALREADY_STARTED.getOperationCode()) {
                        log.d(" parseStepData -> scan already started, ignore");
                    } else if (b == WifiDataCollector.ScanResultCode.COULD_NOT_START_SCAN.getOperationCode() || b == WifiDataCollector.ScanResultCode.CONNECTION_ISSUE.getOperationCode()) {
                        log.d(new StringBuilder(" parseStepData ->  issue (could not start or connection issue) case , code: ").append(bArr[0]).toString());
                    } else {
                        // Single bytes that match no known code are kept as data.
                        wifiDataCollector2.wifiByteArrays.add(bArr);
                    }
                } else {
                    wifiDataCollector2.wifiByteArrays.add(bArr);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ScanStepFilter(WifiDataCollector wifiDataCollector, int i) {
        this.caseIndex = i;
        this.currentStep = wifiDataCollector;
    }
}
