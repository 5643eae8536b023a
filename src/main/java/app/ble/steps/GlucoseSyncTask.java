package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.device2.DeviceStore;
import app.device2.SyncStore;
import av.Flowable;
import av.Observable;
import av.Single;
import app.ble2.BleUtilsKt;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.ble.scan.ScanResultStep;
import kotlin.jvm.internal.Intrinsics;
import fv.FunctionAdapters;
import app.device.model.DeviceType;
import hv.ResultCallbackPair;
import hv.ResultPair;
import logging.AppLog;
import app.state.TaskCallable;
import mv.ObservableMapper;
import mv.ObservableSingleMapper;
import nv.ObservableCallable;
import nv.ObservableFlatMap;
import y1.ObserveSchedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GlucoseSyncTask extends BaseDeviceTask<Integer> {

    public final SyncStore measurementsRepo;
    public final DeviceStore settingsRepo;

    public GlucoseSyncTask(SyncStore glucoseMeasurementsRepo, DeviceStore bloodGlucoseDeviceSettingsRepo) {
        Intrinsics.checkNotNullParameter(glucoseMeasurementsRepo, "glucoseMeasurementsRepo");
        Intrinsics.checkNotNullParameter(bloodGlucoseDeviceSettingsRepo, "bloodGlucoseDeviceSettingsRepo");
        this.measurementsRepo = glucoseMeasurementsRepo;
        this.settingsRepo = bloodGlucoseDeviceSettingsRepo;
    }

    @Override
    public final Single<Integer> runOnConnection(final RxBleConnection device) {
        AppLog.logger.log("handleDeviceConnection " + device);
        Single<RxBleDeviceServices> services = device.discoverServices();
        return new ObservableFlatMap<>(services, new GlucoseServiceMapper(this, device, 0));
    }

    public final Single<Integer> syncData(final RxBleConnection connection, final BluetoothGattService baseService) throws InterruptedException {
        AppLog.logger.log("start syncData");

        if (device != null && device.deviceType() == DeviceType.GL49) {
            sendCommand(connection, baseService, "", new byte[]{0, 0});
            sendCommand(connection, baseService, "", new byte[]{});
            sendQuery(connection, baseService, "");
            sendCommand(connection, baseService, "", new byte[]{0, 0});
            sendCommand(connection, baseService, "", new byte[]{});
            sendQuery(connection, baseService, "");
            sendCommand(connection, baseService, "", new byte[]{0, 0});
            sendCommand(connection, baseService, "", new byte[]{});
            sendQuery(connection, baseService, "");
        }

        AppLog.logger.log("syncData getQuery and add delay");
        long delayTime = 0;
        if (device != null && device.deviceType() == DeviceType.GL49) {
            delayTime = 2500L;
        }

        Single query = new ObservableCallable<>(new TaskCallable(this, 2)).delay(delayTime, TimeUnit.MILLISECONDS);
        ObservableFlatMap writeResult = new ObservableFlatMap<>(query, new ConnectionWriteMapper(connection, baseService, 0));
        // Short UUIDs 0x2A18 (glucose measurement), 0x2A34 (measurement context), 0x2A52 (record access control point)
        Observable measurementNotifications = BleUtilsKt.setupNotificationByShortUuid(connection, baseService, 10776L, false);
        Observable contextNotifications = BleUtilsKt.setupNotificationByShortUuid(connection, baseService, 10804L, false);
        Observable controlPointIndications = BleUtilsKt.indicateShortCharacteristic(connection, baseService, 10834L);
        Observable combined = Observable.combineLatest(
                new FunctionAdapters.Arity3Adapter<>(ObserveSchedulers.INSTANCE),
                Flowable.BUFFER_SIZE,
                measurementNotifications,
                contextNotifications,
                controlPointIndications
        );
        ObservableSingleMapper steps = new ObservableSingleMapper<>(combined, new BleStepFunction2(this, writeResult, 5));
        Single records = new ObservableMapper<>(steps, ScanResultStep.throwError).collect();
        return new ObservableFlatMap<>(records, new StepFunction(this, 8));
    }

    public final void sendQuery(RxBleConnection connection, BluetoothGattService baseService, String uuid) throws InterruptedException {
        connection.readDescriptor(baseService.getUuid(),
                        UUID.fromString(uuid),
                        UUID.fromString("")
                )
                .subscribe(new ResultPair<>(new DescriptorReadLogger(uuid, 0), new StrengthFieldMigration(uuid)));
        Thread.sleep(50);
    }

    public final void sendCommand(RxBleConnection connection, BluetoothGattService baseService, String uuid, byte[] writeValue) throws InterruptedException {
        connection.writeDescriptor(baseService.getUuid(),
                        UUID.fromString(uuid),
                        UUID.fromString(""),
                        writeValue
                )
                .subscribe(new ResultCallbackPair(new DescriptorReadLogger(uuid, 1), new DescriptorWriteLogger(uuid, writeValue)));
        Thread.sleep(300);
    }
}
