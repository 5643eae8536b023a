/*
 * Notification-based BLE task that reads a StringPair from a device. runOnConnection sets up
 * notifications and stores the discovered service through a callback. It then chains StepFunction
 * for the remaining steps and keeps only elements passing BleRxFunctions.ZERO. It maps them with
 * ResultMapper.parseHardwareVersions and completes with the first such value. readDevice runs
 * handleDevice from the base class and blocks until that Single finishes. characteristicId,
 * serviceId and setupMode return fixed values.
 */
package app.btgatt;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.BleRxFunctions;

import app.ble.steps.BaseNotifyTask;

import app.ble.steps.SetupMode;

import app.ble.sync.ResultMapper;

import app.bluetooth.device.StepFunction;

import app.elrario.BTDevice;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import quavinex.StringPair;

import kotlin.jvm.functions.Function1;

public final class BloodPressureGattSession extends BaseNotifyTask<StringPair> implements DeviceDataSource {
    /**
     * Null until the ServiceCallback inside runOnConnection assigns it during notification setup.
     */
    public BluetoothGattService service;

    @Override
    public final Single<StringPair> runOnConnection(RxBleConnection connection) {
        // Keeps the discovered custom service for the later writes
        final class ServiceCallback extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public final Object invoke(Object input) {
                BluetoothGattService customService = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(customService, "customService");
                BloodPressureGattSession.this.service = customService;
                return Unit.INSTANCE;
            }

            public ServiceCallback() {
                super(1);
            }
        }
        // StepFunction is chained after setupNotifications, which receives the callback that
        // stores service.
        Observable observable = setupNotifications(connection, new ServiceCallback()).flatMap(new StepFunction(connection, this));
        // firstOrError takes the first mapped element and disposes the rest. If the stream
        // completes before any element passes the filter, the Single fails with
        // NoSuchElementException.
        return new ObservableFilter<>(observable, BleRxFunctions.ZERO).map(ResultMapper.parseHardwareVersions).firstOrError();
    }

    @Override
    public final StringPair readDevice(BTDevice btDevice) {
        // blockingGet holds the calling thread until handleDevice's Single resolves and rethrows
        // its error, so a call on the main thread blocks that thread.
        Object result = handleDevice(btDevice).blockingGet();
        Intrinsics.checkNotNullExpressionValue(result, "handleDevice(device).blockingGet()");
        return (StringPair) result;
    }

    @Override
    public final long characteristicId() {
        return 65282L;
    }

    @Override
    public final long serviceId() {
        return 65298L;
    }

    @Override
    public final SetupMode setupMode() {
        return SetupMode.NOTIFICATION;
    }
}
