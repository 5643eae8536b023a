/*
 * Sends the scale unit to the device through a SetUnitCommand. The service callback builds the
 * command from scaleUnit into a shared holder, and the notification stream is wrapped with that
 * command's fallback handling under a 500 ms timeout. Errors go through ResponseMapper's retry
 * policy, and filtered notifications become the command's success flag. handleDevice first
 * refreshes the protocol type from the device, and the first Boolean completes the task.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.SetUnitCommand;
import app.elrario.BTDevice;
import obbetia.device.ProtocolType;
import app.profile.model2.WeightUnit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class UserCreateTask extends BaseNotifyTask<Boolean> {

    /**
     * Must be set before the task runs. While it is null the callback stores no command and
     * StepResultMapper selector 3 returns a null source, which fails the stream.
     */
    public WeightUnit scaleUnit;
    /**
     * TYPE_1 until handleDevice replaces it with the type derived from the device.
     */
    public ProtocolType protocolType;

    public UserCreateTask() {
        this.protocolType = ProtocolType.TYPE_1;
    }

    @Override
    public final Single<Boolean> runOnConnection(final com.polidea.rxandroidble2.RxBleConnection bleConnection) {
        // Created once per run outside the retried chain, so a resubscription after a timeout
        // finds the command already built and reuses it.
        final kotlin.jvm.internal.Ref.ObjectRef<SetUnitCommand> stepRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // timeout fails with TimeoutException if no item arrives within 500 ms of subscribing or
        // of the previous item.
        final Observable notifications = this.setupNotifications(bleConnection, new UserCreateCallback(stepRef, this, bleConnection)).flatMap(new StepResultMapper(stepRef, 3)).timeout(500L, TimeUnit.MILLISECONDS);
        final ResponseMapper errorMapper = new ResponseMapper(this, 6);
        final ObservableRetryWhen withErrorHandling = new ObservableRetryWhen<>(notifications, errorMapper);
        final ResponseFilter commandStepMapper = new ResponseFilter(stepRef, 1);
        final Observable results = new ObservableFilter<>(withErrorHandling, commandStepMapper).flatMap(new StepResultMapper(stepRef, 4));
        // Code 2 has no case in ClosedEventLogger.run, so disposal logs nothing.
        final ClosedEventLogger onDispose = ClosedEventLogger.NO_OP_2;
        final Consumer onSubscribe = Functions.emptyConsumer();
        return new ObservableDoOnLifecycle<>(results, onSubscribe, onDispose).firstOrError();
    }

    @Override
    public final Single<Boolean> handleDevice(final BTDevice btDevice) {
        // Set before calling super.handleDevice so that the callback, which reads protocolType
        // when it builds the command, sees this device's type.
        this.protocolType = ProtocolType.Companion.fromDevice(btDevice);
        return super.handleDevice(btDevice);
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
    public final SetupMode setupMode() {
        return SetupMode.NOTIFICATION;
    }

    public static final class UserCreateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public final kotlin.jvm.internal.Ref.ObjectRef<SetUnitCommand> stepRef;
        public final UserCreateTask task;
        public final com.polidea.rxandroidble2.RxBleConnection connection;

        @Override
        public final Object invoke(final Object o) {
            final BluetoothGattService service = (BluetoothGattService)o;
            Intrinsics.checkNotNullParameter(service, "customService");
            final kotlin.jvm.internal.Ref.ObjectRef<SetUnitCommand> stepRef = this.stepRef;
            // Only an empty holder is filled; if scaleUnit is still null the holder stays empty,
            // and a later call tries again.
            if (stepRef.element == null) {
                final UserCreateTask task = this.task;
                final WeightUnit scaleUnit = task.scaleUnit;
                SetUnitCommand command;
                if (scaleUnit != null) {
                    command = new SetUnitCommand(service, this.connection, task.protocolType, scaleUnit);
                }
                else {
                    command = null;
                }
                stepRef.element = command;
            }
            return kotlin.Unit.INSTANCE;
        }

        public UserCreateCallback(final kotlin.jvm.internal.Ref.ObjectRef<SetUnitCommand> stepRef, final UserCreateTask task, final com.polidea.rxandroidble2.RxBleConnection connection) {
            super(1);
            this.stepRef = stepRef;
            this.task = task;
            this.connection = connection;
        }
    }
}
