/*
 * Reads the user list from the scale over service 65504 and characteristic 65505. When the service
 * is reached, Collector creates one GetUserInfoCommand in a shared reference. Responses go through
 * StepResultMapper id 5 under a 500 ms timeout and are retried as ResponseMapper decides. They are
 * then filtered by ResponseFilter and turned into an ArrayList of WeightUser by StepResultMapper
 * id 6. The first list produced completes the Single.
 */
package app.bf700;

import app.ble.steps.BaseNotifyTask;
import app.ble.steps.ClosedEventLogger;
import app.ble.steps.ResponseFilter;
import app.ble.steps.ResponseMapper;
import app.ble.steps.SetupMode;
import app.ble.steps.StepResultMapper;
import app.bloodpressure4.WeightUser;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import app.model2.SimpleUser;
import app.userdata.GetUserInfoCommand;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import obbetia.device.ProtocolType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

public final class NotificationStep extends BaseNotifyTask<ArrayList<WeightUser>> {
    /**
     * Holds TYPE_1 until handleDevice replaces it with the type derived from the device. Collector
     * reads it when the command is created.
     */
    public ProtocolType protocolType = ProtocolType.TYPE_1;
    /**
     * Empty by default and passed unchanged to the command that Collector creates.
     */
    public List<SimpleUser> serviceList = EmptyList.INSTANCE;

    @Override
    public final Single<ArrayList<WeightUser>> runOnConnection(RxBleConnection conn) {
        // A new reference is made for each connection run, so a command from an earlier run is
        // never reused.
        Ref.ObjectRef<GetUserInfoCommand> currentStep = new Ref.ObjectRef<>();
        // timeout raises an error when no item arrives within 500 ms of subscription or of the
        // previous item, and that error is what the retry logic below receives.
        Observable responses = setupNotifications(conn, new Collector(currentStep, conn, this)).flatMap(new StepResultMapper(currentStep, 5)).timeout(500L, TimeUnit.MILLISECONDS);
        ResponseMapper responseMapper = new ResponseMapper(this, 25);
        // retryWhen resubscribes the chain above, including the notification setup. Because the
        // reference already holds a command, Collector keeps the same command across retries.
        ObservableRetryWhen mapped = new ObservableRetryWhen<>(responses, responseMapper);
        ResponseFilter responseFilter = new ResponseFilter(currentStep, 2);
        Observable users = new ObservableFilter<>(mapped, responseFilter).flatMap(new StepResultMapper(currentStep, 6));
        ClosedEventLogger collector = ClosedEventLogger.NO_OP_5;
        Consumer supplier = Functions.emptyConsumer();
        // The lifecycle hooks are an empty consumer and a no-op action. firstOrError ends on the
        // first user list, or fails if the stream completes without one.
        return new ObservableDoOnLifecycle<>(users, supplier, collector).firstOrError();
    }

    @Override
    public final Single<ArrayList<WeightUser>> handleDevice(BTDevice btDevice) {
        // The protocol type is derived before the base task runs, so the command built later
        // matches this device.
        this.protocolType = ProtocolType.Companion.fromBtDevice(btDevice);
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
}
