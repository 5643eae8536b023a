/*
 * Sends a user-data command to the scale and reports the reply check. The service callback builds
 * a CreateNewUserCommand from userData and verifyFlag into a shared holder, and ResponseLogMapper
 * starts that command's fallback source before the notification stream. A 1000 ms timeout with
 * TimeoutHandler's policy resubscribes on silence, and StepResultMapper selector 0 turns the first
 * notification into the command's match result.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.CreateNewUserCommand;
import app.elrario.BTDevice;
import obbetia.device.ProtocolType;
import app.device.timeout.ResponseWatchdog;
import app.weight.UserScaleData;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

/**
 * Verifies userData on the scale, passing verifyFlag to CreateNewUserCommand.
 */
public final class UserVerifyTask extends BaseNotifyTask<Boolean> {

    /**
     * Read when the callback runs. While it is null no command is built and ResponseLogMapper
     * selector 0 returns a null source, failing the stream.
     */
    public UserScaleData userData;
    public boolean verifyFlag;
    /**
     * TYPE_1 from the constructor until handleDevice sets the device's type.
     */
    public ProtocolType protocolType;

    public UserVerifyTask() {
        this.protocolType = ProtocolType.TYPE_1;
    }

    @Override
    public final Single<Boolean> runOnConnection(final com.polidea.rxandroidble2.RxBleConnection bleConnection) {
        // Made once per run, outside the retried chain, so each resubscription after a timeout
        // reuses the command already built.
        final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        final Observable notifications = this.setupNotifications(bleConnection, new UserVerifyCallback(stepRef, this, bleConnection)).flatMap(new ResponseLogMapper(stepRef, 0)).timeout(1000L, TimeUnit.MILLISECONDS);
        // Timeouts restart the chain without limit; other errors end it, passed on as the original
        // error only when notificationEnabled is set.
        final TimeoutHandler timeoutHandler = new TimeoutHandler(this, 0);
        // No filter comes before this step, so whatever matchesResponse returns for the first
        // notification becomes the task's result.
        final Observable results = new ObservableRetryWhen<>(notifications, timeoutHandler).flatMap(new StepResultMapper(stepRef, 0));
        // Code 0 has no case in ClosedEventLogger.run, so disposal logs nothing.
        final ClosedEventLogger onDispose = ClosedEventLogger.NO_OP_0;
        final Consumer onSubscribe = Functions.emptyConsumer();
        return new ObservableDoOnLifecycle<>(results, onSubscribe, onDispose).firstOrError();
    }

    @Override
    public final Single<Boolean> handleDevice(final BTDevice btDevice) {
        // Set before super.handleDevice so the command is built with this device's type.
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

    public static final class UserVerifyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef;
        public final UserVerifyTask task;
        public final com.polidea.rxandroidble2.RxBleConnection connection;

        @Override
        public final Object invoke(final Object o) {
            final BluetoothGattService service = (BluetoothGattService)o;
            Intrinsics.checkNotNullParameter(service, "customService");
            final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef = this.stepRef;
            // Only an empty holder is filled, which keeps the first command across retries;
            // verifyFlag is read at this moment.
            if (stepRef.element == null) {
                final UserVerifyTask task = this.task;
                final UserScaleData userData = task.userData;
                CreateNewUserCommand command;
                if (userData != null) {
                    command = new CreateNewUserCommand(service, this.connection, task.protocolType, userData, task.verifyFlag);
                }
                else {
                    command = null;
                }
                stepRef.element = command;
            }
            return kotlin.Unit.INSTANCE;
        }

        public UserVerifyCallback(final kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> stepRef, final UserVerifyTask task, final com.polidea.rxandroidble2.RxBleConnection connection) {
            super(1);
            this.stepRef = stepRef;
            this.task = task;
            this.connection = connection;
        }
    }
}
