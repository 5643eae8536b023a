package app.ble.steps;

import bloodpressure2.SingleBloodPressureMeasurement;
import app.device.DeviceFrameBuffer;
import app.device.model.DeviceType;
import app.handlers.CallbackAdapter;
import app.ble.scan.ScanResultStep;
import app.protocol.CoroutineUtils;

import java.util.List;

/**
 * Subscribes to indications on 6160 and writes to 10805. deviceType defaults to BC57.
 */
public final class MeasurementSync extends BaseNotifyTask<List<? extends SingleBloodPressureMeasurement>> {
    public boolean allowRetry;
    public DeviceType deviceType = DeviceType.BC57;

    @Override
    public final long getNotifyCharacteristicId() {
        return 6160L;
    }

    @Override
    public final SetupMode getSetupMode() {
        return SetupMode.INDICATION;
    }

    @Override
    public final long getWriteCharacteristicId() {
        return 10805L;
    }

    @Override
    public final av.q_2<List<SingleBloodPressureMeasurement>> runOnConnection(com.polidea.rxandroidble2.RxBleConnection connection) {
        try {
            // One buffer is shared by the frame step, the per-frame step and the result step.
            DeviceFrameBuffer buffer = new DeviceFrameBuffer(this.deviceType);
            if (CoroutineUtils.listOf(new DeviceType[]{DeviceType.BM85, DeviceType.SRBM1, DeviceType.BM57}).contains(this.deviceType)) {
                // This blocks the calling thread for 2 s, and only for BM85, SRBM1 and BM57.
                Thread.sleep(2000L);
            }
            av.j_2 frames = subscribeNotifications(connection, IgnoreServiceCallback.INSTANCE).v(ScanResultStep.passObservable).v(new StepFunction(buffer, 7));
            BleStepFunction stepFunction = new BleStepFunction(this, buffer, 4);
            mv.r0_2 steps = new mv.r0_2<>(frames, stepFunction);
            av.j_2 results = new mv.w_2<>(steps, CallbackAdapter.MAPPER).v(new TaskStepFunction(buffer, this, 2)).q(SwitchFunction.ignoredErrorDelayed);
            return new mv.q_2<>(results, fv.a_2.d, ClosedEventLogger.BLOOD_PRESSURE_CLOSED).u();
        } catch (Throwable thrown) {
            // Rethrows the checked InterruptedException from Thread.sleep unchanged, because
            // runOnConnection cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
