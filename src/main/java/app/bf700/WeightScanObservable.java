/*
 * Subscribes to weight notifications on the scale's 0xFFE1 characteristic and returns the
 * resulting Disposable in a one-item list. Each notification is mapped, checked by a dispatcher
 * filter and passed to fixed step callbacks. A 1000 ms timeout applies, with resubscription
 * through ResultMapper.RESUBSCRIBE_ON_DISCONNECT. The series type and listener used here come from
 * the superclass.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;

import app.ble.steps.ResponseMapper;

import app.ble.steps.ResultMapper;

import app.ble.steps.ClosedEventLogger;

import app.ble.protocol.BleRxFunctions;

import app.ble.protocol.DeviceStepFunction;

import app.ble.protocol.ModelStepFunction;

import app.dashboard.chart.DeviceTypeListener;

import com.polidea.rxandroidble2.RxBleConnection;

import app.protocol.CoroutineUtils;

import app.tasks.TaskDispatcher;

import app.weight.WeightMeasurement;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import java.util.List;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class WeightScanObservable  extends ServiceListenerTask<List<? extends Disposable>> {
    public MeasurementDataReceiver weightStep;
    public DeviceTypeListener gattConnection;
    public final HashMap<String, WeightMeasurement> listenersByAddress = new HashMap<>();

    @Override
    public final Single<List<Disposable>> createSubscriptions(final RxBleConnection connection, final BluetoothGattService weightGatt) {
        Intrinsics.checkNotNullParameter(weightGatt, "weightGatt");

        final Observable weightValues = BleUtilsKt.setupNotificationByShortUuid(connection, weightGatt, 65505L, false);
        if (weightStep == null) {
            // Built on the first call only, so later calls keep the receiver made with the first
            // service and connection.
            weightStep = new MeasurementDataReceiver(weightGatt, connection, seriesType, listener);
        }

        // subscribe runs here, so notifications start as soon as this method is called.
        // Single.just only wraps the Disposable that already exists, and disposing it logs the
        // closed event.
        return Single.just(CoroutineUtils.singletonList(new ObservableDoOnLifecycle<>(new ObservableFilter<>(new ObservableRetryWhen<>(weightValues.flatMap(new ResponseMapper(this, 28)).timeout(1000L, TimeUnit.MILLISECONDS), ResultMapper.RESUBSCRIBE_ON_DISCONNECT), new TaskDispatcher(this, 11)), Functions.emptyConsumer(), ClosedEventLogger.BF600_NOTIFICATION_CLOSED)
                .doOnError(BleRxFunctions.TEN)
                .subscribe(DeviceStepFunction.STEP_16, ModelStepFunction.STEP_25)));

    }
}
