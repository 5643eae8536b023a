/*
 * Drives a DeleteUserCommand exchange over notifications and yields the first item the pipeline
 * produces. A Ref holder is shared between the steps: ServiceHandler fills it when the service is
 * found, and ResponseFilter and the CommandStepFunction steps read it. handleDevice must run
 * before runOnConnection so that type matches the device, and settings must be set. Otherwise the
 * holder stays null and no packet passes the filter.
 */
package app.ble.steps;

import java.util.concurrent.TimeUnit;

import com.polidea.rxandroidble2.RxBleConnection;
import app.elrario.BTDevice;
import kotlin.jvm.internal.Ref;
import app.bf700.DeleteUserCommand;
import obbetia.device.ProtocolType;
import app.weight.UserScaleData;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class MeasurementNotificationOperation extends BaseNotifyTask<Boolean> {
    public UserScaleData settings;
    public ProtocolType type;

    @Override
    public final SetupMode setupMode() {
        return SetupMode.NOTIFICATION;
    }

    @Override
    public final long characteristicId() {
        return 65505L;
    }

    @Override
    public final long serviceId() {
        return 65504L;
    }

    @Override
    public final Single<Boolean> handleDevice(BTDevice btDevice) {
        // Resolved before the superclass handles the device, because ServiceHandler reads type
        // when it builds the command.
        type = ProtocolType.Companion.fromDevice(btDevice);
        return super.handleDevice(btDevice);
    }

    @Override
    public final Single<Boolean> runOnConnection(RxBleConnection connection) {
        Ref.ObjectRef<DeleteUserCommand> command = new Ref.ObjectRef<>();

        // The 500 ms timeout raises a TimeoutException whenever the source stays silent that long,
        // and that error then reaches retryWhen below.
        Observable setupSource = ((Observable) this.setupNotifications(connection, new ServiceHandler(command, this, connection)))
                .flatMap(new CommandStepFunction(command, 1)).timeout(500L, TimeUnit.MILLISECONDS);
        MeasurementStepFunction stepFunction = new MeasurementStepFunction(this, 2);
        // MeasurementStepFunction receives the error stream and decides whether the setup and
        // command chain is subscribed again.
        ObservableRetryWhen stepSource = new ObservableRetryWhen<>(setupSource, stepFunction);
        // Passes only the packet that ends the command, either acknowledged or timed out. Every
        // packet that arrives while the holder is null is dropped.
        ResponseFilter filter = new ResponseFilter(command, 0);
        Observable source = new ObservableFilter<>(stepSource, filter).flatMap(new CommandStepFunction(command, 2));
        ClosedEventLogger onComplete = ClosedEventLogger.NO_OP_4;
        Consumer onSubscribe = Functions.emptyConsumer();
        // The third argument runs when the subscription is disposed, not on completion, and
        // onSubscribe does nothing.
        return new ObservableDoOnLifecycle<>(source, onSubscribe, onComplete).firstOrError();
    }

    public MeasurementNotificationOperation() {
        // Default protocol until handleDevice resolves one from the device.
        this.type = ProtocolType.TYPE_1;
    }
}
