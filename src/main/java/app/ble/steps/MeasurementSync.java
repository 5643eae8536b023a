/*
 * Reads blood pressure measurements by subscribing to an indication and assembling the incoming
 * frames in a DeviceFrameBuffer chosen by deviceType. The fixed service and characteristic ids
 * come from serviceId and characteristicId. runOnConnection builds the chain, and the returned
 * Single yields the first result that passes the filter. fetchMeasurements only delegates to
 * handleDevice.
 */
package app.ble.steps;

import bloodpressure2.SingleBloodPressureMeasurement;
import app.device.DeviceFrameBuffer;
import app.device.model.DeviceType;
import app.handlers.CallbackAdapter;
import app.ble.scan.ScanResultStep;
import app.protocol.CoroutineUtils;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;

public final class MeasurementSync extends BaseNotifyTask<List<SingleBloodPressureMeasurement>> {
    public boolean allowRetry;
    /** An end without measurements fails the read (BleStepFunction2 case 4). */
    public boolean failOnEmpty;
    /** Other errors end the read as they are instead of as NoDataException (BleStepFunction2 case 4). */
    public boolean rethrowErrors;
    /**
     * Picks the frame buffer and whether the start is delayed; set it before runOnConnection.
     */
    public DeviceType deviceType = DeviceType.BC57;

    @Override
    public final long serviceId() {
        return 6160L;
    }

    @Override
    public final SetupMode setupMode() {
        return SetupMode.INDICATION;
    }

    @Override
    public final long characteristicId() {
        return 10805L;
    }

    @Override
    public final Single<List<SingleBloodPressureMeasurement>> runOnConnection(com.polidea.rxandroidble2.RxBleConnection connection) {
        try {
            DeviceFrameBuffer buffer = new DeviceFrameBuffer(this.deviceType);
            // For these three types the calling thread blocks for two seconds before notifications
            // are set up.
            if (CoroutineUtils.listOf(new DeviceType[]{DeviceType.BM85, DeviceType.SRBM1, DeviceType.BM57}).contains(this.deviceType)) {
                Thread.sleep(2000L);
            }
            Observable frames = setupNotifications(connection, IgnoreServiceCallback.INSTANCE).flatMap(ScanResultStep.FLATTEN_OBSERVABLE).flatMap(new StepFunction(buffer, 7));
            BleStepFunction stepFunction = new BleStepFunction(this, buffer, 4);
            // An error in the frame stream is handed to BleStepFunction kind 4, and the observable
            // it returns continues the chain in its place.
            ObservableOnErrorNext steps = new ObservableOnErrorNext<>(frames, stepFunction, false);
            // Items that pass callback4 are turned into results by TaskStepFunction kind 2.
            Observable results = new ObservableFilter<>(steps, CallbackAdapter.callback4).flatMap(new TaskStepFunction(buffer, this, 2)).doOnError(SwitchFunction.ignoredErrorDelayed);
            // firstOrError disposes the indication after the first result, and disposal runs the
            // BLOOD_PRESSURE_INDICATION_CLOSED action of the lifecycle hook.
            return new ObservableDoOnLifecycle<>(results, Functions.emptyConsumer(), ClosedEventLogger.BLOOD_PRESSURE_INDICATION_CLOSED).firstOrError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Same as handleDevice. */
    public final Single<List<SingleBloodPressureMeasurement>> fetchMeasurements(app.elrario.BTDevice device) {
        return handleDevice(device);
    }
}
