/*
 * Runs one request-response exchange on the scale's 0xFFE1 notification characteristic and
 * completes with the first Boolean the chain lets through. When the service is found, a
 * DeleteUserMeasurementsCommand is built into a shared ObjectRef, which the mappers and the stop
 * predicate then read. Each notification goes through a logging mapper under a 500 ms timeout,
 * with errors sent to a retry handler. DataReceivedPredicate holds items back until the command is
 * finished or sees timeout data.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseNotifyTask;

import app.ble.steps.ResponseLogMapper;

import app.ble.steps.SetupMode;

import app.ble.steps.StepFunction;

import com.polidea.rxandroidble2.RxBleConnection;

import app.elrario.BTDevice;

import app.userdata.DeleteUserMeasurementsCommand;

import app.weight.UserScaleData;

import obbetia.device.ProtocolType;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class WeightMeasurementObservable extends BaseNotifyTask<Boolean> {
    public UserScaleData listener;
    public ProtocolType seriesType = ProtocolType.TYPE_1;

    @Override
    public final Single<Boolean> runOnConnection(final RxBleConnection connection) {
        final ObjectRef<DeleteUserMeasurementsCommand> ref = new ObjectRef<>();
        Observable notifications = setupNotifications(connection, new Function1()
        {

            @Override
            public final Object invoke(Object customService)
            {
                UserScaleData listener = WeightMeasurementObservable.this.listener;
                // With no listener no command is built, so the ref stays null and the predicate
                // rejects every item.
                ref.element = listener != null ? new DeleteUserMeasurementsCommand((BluetoothGattService)customService, connection, WeightMeasurementObservable.this.seriesType, listener) : null;
                return Unit.INSTANCE;
            }

        }).flatMap(new ResponseLogMapper(ref, 1)).timeout(500L, TimeUnit.MILLISECONDS);
        StepFunction mapper = new StepFunction(this, 26);
        // retryWhen hands each error, including a 500 ms timeout, to StepFunction; the source is
        // resubscribed only when that handler emits.
        ObservableRetryWhen mapped = new ObservableRetryWhen<>(notifications, mapper);
        DataReceivedPredicate untilDone = new DataReceivedPredicate(ref, 0);
        Observable responses = new ObservableFilter<>(mapped, untilDone).flatMap(new ResponseLogMapper(ref, 2));
        // Runs the no-op IDLE action on dispose. firstOrError ends the Single with the first item
        // that gets through, or with an error if the stream completes empty.
        return new ObservableDoOnLifecycle<>(responses, Functions.emptyConsumer(), ClosedNotificationAction.IDLE).firstOrError();
    }

    @Override
    public final Single<Boolean> handleDevice(BTDevice device) {
        // Set before delegating, so that a command built afterwards uses the device's protocol
        // type rather than the TYPE_1 default.
        seriesType = ProtocolType.Companion.fromDevice(device);
        return super.handleDevice(device);
    }

    @Override
    public final SetupMode setupMode() {
        return SetupMode.NOTIFICATION;
    }

    // Short UUID 0xFFE0
    @Override
    public final long serviceId() {
        return 65504L;
    }

    // Short UUID 0xFFE1
    @Override
    public final long characteristicId() {
        return 65505L;
    }
}
