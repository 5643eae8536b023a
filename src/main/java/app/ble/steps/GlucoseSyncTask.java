/*
 * Runs a glucose meter sync over an open RxAndroidBle connection. runOnConnection discovers GATT
 * services and hands them to GlucoseServiceMapper, which receives this task and the connection.
 * syncData builds the read pipeline on the chosen service: for a GL49 only, it first sends three
 * blocking rounds of descriptor writes and reads. It then delays a query Single, subscribes to two
 * notification characteristics and one indication characteristic, and combines them. Each combined
 * emission drives a write step, and the first mapped result goes to a final StepFunction that
 * yields the Integer. The two stores are only kept in public fields here.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.device2.DeviceStore;
import app.device2.SyncStore;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import app.ble2.BleUtilsKt;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.ble.scan.ScanResultStep;
import kotlin.jvm.internal.Intrinsics;
import app.device.model.DeviceType;
import logging.AppLog;
import app.state.TaskCallable;
import app.util.ObserveSchedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GlucoseSyncTask extends BaseDeviceTask<Integer> {

    public final SyncStore measurementsRepo;
    public final DeviceStore settingsRepo;

    /**
     * Both stores must be non-null; the Kotlin intrinsic throws before any field is set.
     */
    public GlucoseSyncTask(SyncStore glucoseMeasurementsRepo, DeviceStore bloodGlucoseDeviceSettingsRepo) {
        Intrinsics.checkNotNullParameter(glucoseMeasurementsRepo, "glucoseMeasurementsRepo");
        Intrinsics.checkNotNullParameter(bloodGlucoseDeviceSettingsRepo, "bloodGlucoseDeviceSettingsRepo");
        this.measurementsRepo = glucoseMeasurementsRepo;
        this.settingsRepo = bloodGlucoseDeviceSettingsRepo;
    }

    /**
     * Logs the connection, then chains service discovery into GlucoseServiceMapper with kind 0;
     * nothing touches the link until the returned Single is subscribed.
     */
    @Override
    public final Single<Integer> runOnConnection(final RxBleConnection device) {
        AppLog.logger.log("handleDeviceConnection " + device);
        Single<RxBleDeviceServices> services = device.discoverServices();
        return new SingleFlatMap<>(services, new GlucoseServiceMapper(this, device, 0));
    }

    public final Single<Integer> syncData(final RxBleConnection connection, final BluetoothGattService baseService) throws InterruptedException {
        AppLog.logger.log("start syncData");

        // Only a GL49 gets this warm-up: three identical rounds of write {0,0}, write of an empty
        // array, then a read. Each call sleeps after subscribing, so the thread blocks about 3 ×
        // (300 + 300 + 50) = 1950 ms before the pipeline below is built.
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
        // 2500 ms for a GL49, and 0 for any other type or when no device is set; the delay only
        // postpones the success of the query Single.
        long delayTime = 0;
        if (device != null && device.deviceType() == DeviceType.GL49) {
            delayTime = 2500L;
        }

        Single query = new SingleFromCallable<>(new TaskCallable(this, 2)).delay(delayTime, TimeUnit.MILLISECONDS);
        // The write waits on the delayed query, so it cannot start before the delay ends; it is
        // handed to BleStepFunction2 rather than subscribed here.
        SingleFlatMap writeResult = new SingleFlatMap<>(query, new ConnectionWriteMapper(connection, baseService, 0));
        // Short UUIDs 0x2A18 (glucose measurement), 0x2A34 (measurement context), 0x2A52 (record access control point)
        Observable measurementNotifications = BleUtilsKt.setupNotificationByShortUuid(connection, baseService, 10776L, false);
        Observable contextNotifications = BleUtilsKt.setupNotificationByShortUuid(connection, baseService, 10804L, false);
        Observable controlPointIndications = BleUtilsKt.indicateShortCharacteristic(connection, baseService, 10834L);
        // combineLatest emits nothing until all three sources have emitted at least once, then
        // re-emits on each new value from any of them, so one silent characteristic stalls the
        // sync.
        Observable combined = Observable.combineLatest(
                Functions.toFunction(ObserveSchedulers.INSTANCE),
                Flowable.bufferSize(),
                measurementNotifications,
                contextNotifications,
                controlPointIndications
        );
        ObservableFlatMapSingle steps = new ObservableFlatMapSingle<>(combined, new BleStepFunction2(this, writeResult, 5), false);
        // firstOrError keeps only the first mapped step result and turns a completion without
        // items into an error; StepFunction with kind 8 then maps that result to the Integer.
        Single records = new ObservableMap<>(steps, ScanResultStep.throwError).firstOrError();
        return new SingleFlatMap<>(records, new StepFunction(this, 8));
    }

    /**
     * Fire-and-forget: the read is subscribed with logging callbacks and its value is not
     * returned; the 50 ms sleep spaces it from the next GATT call.
     */
    public final void sendQuery(RxBleConnection connection, BluetoothGattService baseService, String uuid) throws InterruptedException {
        connection.readDescriptor(baseService.getUuid(),
                        UUID.fromString(uuid),
                        UUID.fromString("")
                )
                .subscribe(new ConsumerSingleObserver<>(new DescriptorReadLogger(uuid, 0), new StrengthFieldMigration(uuid)));
        Thread.sleep(50);
    }

    /**
     * Like sendQuery but writes writeValue, which may be empty, and waits 300 ms before returning,
     * pacing consecutive commands.
     */
    public final void sendCommand(RxBleConnection connection, BluetoothGattService baseService, String uuid, byte[] writeValue) throws InterruptedException {
        connection.writeDescriptor(baseService.getUuid(),
                        UUID.fromString(uuid),
                        UUID.fromString(""),
                        writeValue
                )
                .subscribe(new CallbackCompletableObserver(new DescriptorReadLogger(uuid, 1), new DescriptorWriteLogger(uuid, writeValue)));
        Thread.sleep(300);
    }

    /** Same as handleDevice. */
    public final Single<Integer> syncMeasurements(app.elrario.BTDevice device) {
        return handleDevice(device);
    }

    /**
     * The device-type switch of GlucoseServiceMapper: 1 marks the meters whose sync also writes the
     * custom service 0xFFF0 after the glucose service (the GL49, which syncData treats apart).
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$devicetypes$DeviceType;

        static {
            // One slot per DeviceType constant; every type other than GL49 stays 0 and falls to
            // the switch's default case.
            int[] map = new int[DeviceType.values().length];
            map[DeviceType.GL49.ordinal()] = 1;
            $SwitchMap$devicetypes$DeviceType = map;
        }
    }
}
