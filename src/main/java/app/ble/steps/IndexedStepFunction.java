package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.bf700.UnknownMeasurementReceiver;
import app.ble2.BleUtilsKt;
import app.bluetooth.device.AckReader;
import app.pairing2.PairingHelper;
import app.scale.setup.WifiDataCollector;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of the scales that BleStepFunction2 continues in; the case number given at construction
 * selects the branch, first and second are what the caller passes.
 * Case 1 (the BF700 unknown measurement at index first, UnknownMeasurementReceiver second): one
 * reply packet is handed to the receiver; the result tells whether all packets are there.
 * Case 27 (BF600 Wi-Fi networks, the task and the connection; input the Wi-Fi service): on the
 * reply channel (0xFFE1) the scale's Wi-Fi scan step runs (SyncStepMapper case 13).
 * Case 29 (BF600 heart rate setting, the task and the connection; input the scale's custom
 * service): the on/off flag is written to the heart rate setting characteristic (0xFFF6, the one
 * ScaleDataRequest reads it from).
 */
public final class IndexedStepFunction implements Function {
    public final int caseId;
    public final Object first;
    public final Object second;

    public IndexedStepFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 1: {
                UnknownMeasurementReceiver currentStep = (UnknownMeasurementReceiver) this.second;
                byte[] data = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(data, "it");
                PairingHelper.bytesToHex(data);
                currentStep.handleData(data);
                return Boolean.valueOf(currentStep.isComplete());
            }
            case 27: {
                RxBleConnection connection = (RxBleConnection) this.second;
                BluetoothGattService wifiService = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(wifiService, "customGatt");
                // The scale's Wi-Fi scan step (SyncStepMapper case 13) runs on the reply channel:
                // it writes the scan command and collects the networks the scale reports.
                WifiDataCollector collector = new WifiDataCollector();
                Observable channels = BleUtilsKt.setupNotificationByShortUuid(connection, wifiService, 65505L, false);
                return new ObservableFlatMapSingle<>(channels, new SyncStepMapper(collector, wifiService, connection, 13), false).firstOrError();
            }
            default: {
                AckReader task = (AckReader) this.first;
                RxBleConnection connection = (RxBleConnection) this.second;
                BluetoothGattService customService = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(customService, "customGatt");
                byte[] data = {(byte) (task.enabled ? 1 : 0)};
                PairingHelper.bytesToHex(data);
                return BleUtilsKt.writeShortCharacteristicAsync(connection, customService, 65526L, data).toSingleDefault(Boolean.TRUE);
            }
        }
    }
}
