/*
 * Sets up a group of BLE indications on a connection and then waits for the first result from one
 * notification stream. prepareIndications needs a non-null device and a non-null second service.
 * It subscribes to indications on the second service and on the optional third service, and also
 * on extra characteristics of the first service that are chosen by device type. Each of these
 * subscriptions leaves a Disposable in subscriptions. Last, it maps notifications from one
 * characteristic of the first service through SyncStepMapper case 15 and returns a Single for the
 * first mapped result. runOnConnection starts by discovering services and passes them to
 * BleStepFunction2 case 28.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble2.BleUtilsKt;

import meltato.DeviceTypeChecks;

import kotlin.jvm.internal.Intrinsics;

import app.elrario.BTDevice;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.UUID;

import logging.AppLog;

import app.device.model.DeviceType;

import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.ModelStepFunction;

import evnetro.EvneTroResult;

import app.ble.scan.MultiCaseCallback;

import app.scale.setup.ResultHolder;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.ble.steps.SyncStepMapper;

import sync.SyncResultMapper;

public final class IndicationStep extends BaseDeviceTask<EvneTroResult> {
    /**
     * Emptied at the start of each prepareIndications call.
     */
    public final ArrayList pendingIndications = new ArrayList();
    public final ResultHolder indicationCommand = new ResultHolder();
    /**
     * Gets one Disposable per prepareIndication call. prepareIndications does not clear it, so
     * repeated runs keep adding to it.
     */
    public final ArrayList subscriptions = new ArrayList();

    /**
     * Parameters in order: the first service, which gets the extra indications and the awaited
     * notification, then the required second service, then the optional third. Throws if the
     * device or the second service is null.
     */
    public final Single<EvneTroResult> prepareIndications(RxBleConnection bleConnection, BluetoothGattService bluetoothGattService, BluetoothGattService bluetoothGattService2, BluetoothGattService bluetoothGattService3) {
        Intrinsics.checkNotNullParameter(bluetoothGattService2, "weightService");
        this.pendingIndications.clear();
        // prepareIndication subscribes at once, so these indications start while
        // prepareIndications runs, before anyone subscribes to the returned Single.
        prepareIndication(bleConnection, bluetoothGattService2, 10909L);
        if (bluetoothGattService3 != null) {
            prepareIndication(bleConnection, bluetoothGattService3, 10908L);
        }
        BTDevice btDevice = this.device;
        Intrinsics.checkNotNull(btDevice);
        DeviceType deviceType = btDevice.deviceType();
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // The case numbers come from the ordinal table in DeviceTypeChecks, not from the ordinal
        // itself. Only cases 4 and 7 add the three indications below.
        int[] switchMap = DeviceTypeChecks.WhenMappings.$SwitchMap$device$DeviceType;
        int addsThreeCharacteristics;
        switch (switchMap[deviceType.ordinal()]) {
            case 4:
            case 7:
                addsThreeCharacteristics = 1;
                break;
            default:
                addsThreeCharacteristics = 0;
                break;
        }
        if (addsThreeCharacteristics != 0) {
            prepareIndication(bleConnection, bluetoothGattService, 8L);
            prepareIndication(bleConnection, bluetoothGattService, 9L);
            prepareIndication(bleConnection, bluetoothGattService, 10L);
        }
        BTDevice btDevice2 = this.device;
        Intrinsics.checkNotNull(btDevice2);
        DeviceType deviceType2 = btDevice2.deviceType();
        Intrinsics.checkNotNullParameter(deviceType2, "deviceType");
        int addsOneCharacteristic;
        // Same lookup table as above. Here cases 8 and 12 add one indication.
        switch (switchMap[deviceType2.ordinal()]) {
            case 8:
            case 12:
                addsOneCharacteristic = 1;
                break;
            default:
                addsOneCharacteristic = 0;
                break;
        }
        if (addsOneCharacteristic != 0) {
            prepareIndication(bleConnection, bluetoothGattService, 65525L);
        }
        BTDevice btDevice3 = this.device;
        Intrinsics.checkNotNull(btDevice3);
        DeviceType deviceType3 = btDevice3.deviceType();
        Intrinsics.checkNotNullParameter(deviceType3, "deviceType");
        // The notification characteristic is 65524 by default and 6 for the seven device types
        // listed.
        long j = 65524L;
        switch (deviceType3) {
            case BF105:
            case BF405:
            case BF720:
            case BF915:
            case BF950:
            case BF1000:
            case GS435:
                j = 6L;
                break;
            default:
                break;
        }
        Observable notifications = BleUtilsKt.setupNotificationByShortUuid(bleConnection, bluetoothGattService, j, false);
        SyncStepMapper syncStepMapper = new SyncStepMapper(this, bleConnection, bluetoothGattService, 15);
        // firstOrError takes the first item that SyncStepMapper produces and then disposes the
        // notification stream. If the stream completes without an item, the Single fails with
        // NoSuchElementException.
        return new ObservableFlatMapSingle(notifications, syncStepMapper, false).firstOrError();
    }

    public final void prepareIndication(RxBleConnection bleConnection, BluetoothGattService bluetoothGattService, long j) {
        // Short id expanded with the Bluetooth base UUID
        AppLog.logger.log(new StringBuilder("prepareIndication ").append(new UUID((0xffffffffL & j) << 32 | 0x1000L, -9223371485494954757L)).toString());
        Observable indicateShortCharacteristic = BleUtilsKt.indicateShortCharacteristic(bleConnection, bluetoothGattService, j);
        SyncResultMapper resultMapper = SyncResultMapper.lastValueOfObservable;
        // Each indication item becomes a Single through lastValueOfObservable and is flattened.
        // Values go to MultiCaseCallback case 12. Errors are logged by STEP_22 and then reach the
        // STEP_21 consumer.
        Disposable subscribe = new ObservableFlatMapSingle(indicateShortCharacteristic, resultMapper, false).doOnError(ModelStepFunction.STEP_22).subscribe(new MultiCaseCallback(this, 12), DeviceStepFunction.STEP_21);
        this.subscriptions.add(subscribe);
    }

    @Override
    public final Single<EvneTroResult> runOnConnection(RxBleConnection bleConnection) {
        return new SingleFlatMap(bleConnection.discoverServices(), new BleStepFunction2(this, bleConnection, 28));
    }
}
