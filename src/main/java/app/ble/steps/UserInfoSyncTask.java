/*
 * Runs one status command for a given user id. The service callback builds a GetScaleStatusCommand
 * for userId into a shared holder, and ResponseLogMapper runs the command's fallback source before
 * the notification stream. A 500 ms timeout and StepFunction2's retry policy guard that stream,
 * and HeaderBinding both filters the notifications and maps the survivors to the CircleStyle
 * result. The first result completes the task.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bloodpressure4.CircleStyle;
import app.bf700.GetScaleStatusCommand;
import app.elrario.BTDevice;
import obbetia.device.ProtocolType;
import app.device.timeout.ResponseWatchdog;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class UserInfoSyncTask extends BaseNotifyTask<CircleStyle> {

    /**
     * Unboxed into the command when the callback runs. While it is null no command is built and
     * ResponseLogMapper selector 0 returns a null source, failing the stream.
     */
    public Long userId;
    /**
     * Starts as TYPE_1; handleDevice overwrites it with the type derived from the device.
     */
    public ProtocolType protocolType = ProtocolType.TYPE_1;

    @Override
    public final Single<CircleStyle> runOnConnection(final com.polidea.rxandroidble2.RxBleConnection bleConnection) {
        // One holder per run, created outside the retried chain, so retries after a timeout reuse
        // the command built on the first pass.
        final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        final Observable notifications = this.setupNotifications(bleConnection, new UserInfoSyncCallback(stepRef, this, bleConnection)).flatMap(new ResponseLogMapper(stepRef, 0)).timeout(500L, TimeUnit.MILLISECONDS);
        final StepFunction2 errorMapper = new StepFunction2(this, 1);
        final ObservableRetryWhen withErrorHandling = new ObservableRetryWhen<>(notifications, errorMapper);
        // The same HeaderBinding class and selector serve as the filter predicate and as the
        // mapper below, and both get the same holder.
        final HeaderBinding headerBinding = new HeaderBinding(stepRef, 1);
        final Observable results = new ObservableFilter<>(withErrorHandling, headerBinding).flatMap(new HeaderBinding(stepRef, 1));
        // Code 1 has no case in ClosedEventLogger.run, so disposal logs nothing.
        final ClosedEventLogger onDispose = ClosedEventLogger.NO_OP_1;
        final Consumer onSubscribe = Functions.emptyConsumer();
        return new ObservableDoOnLifecycle<>(results, onSubscribe, onDispose).firstOrError();
    }

    @Override
    public final Single<CircleStyle> handleDevice(final BTDevice btDevice) {
        // Set before super.handleDevice so the callback builds the command with this device's
        // type.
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

    public static final class UserInfoSyncCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef;
        public final UserInfoSyncTask task;
        public final com.polidea.rxandroidble2.RxBleConnection connection;

        @Override
        public final Object invoke(final Object o) {
            final BluetoothGattService service = (BluetoothGattService)o;
            Intrinsics.checkNotNullParameter(service, "customService");
            final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef = this.stepRef;
            // Only an empty holder is filled, so later service callbacks keep the first command;
            // with a null userId the holder stays empty.
            if (stepRef.element == null) {
                final UserInfoSyncTask task = this.task;
                final Long userId = task.userId;
                GetScaleStatusCommand command;
                if (userId != null) {
                    command = new GetScaleStatusCommand(service, this.connection, task.protocolType, (long)userId);
                }
                else {
                    command = null;
                }
                stepRef.element = command;
            }
            return kotlin.Unit.INSTANCE;
        }

        public UserInfoSyncCallback(final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef, final UserInfoSyncTask task, final com.polidea.rxandroidble2.RxBleConnection connection) {
            super(1);
            this.stepRef = stepRef;
            this.task = task;
            this.connection = connection;
        }
    }
}
