package app.bluetooth.device;

import android.os.Handler;
import android.os.Looper;

import app.ble.steps.BaseDeviceTask;
import app.scale.setup.Bf600BaseStep;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;

/**
 * Base for timed device steps. Every run of runOnConnection replaces resultSubject, so a subject
 * from an earlier run gets no new results.
 */
public abstract class TimedStepBase<T> extends BaseDeviceTask<T> {
    public cv.c_2 subscription;
    public xv.a_2<T> resultSubject;
    /**
     * Bound to the main looper, so posted callbacks run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final av.q_2<T> runOnConnection(final RxBleConnection connection) {
        xv.a_2<T> publishSubject = new xv.a_2<>();
        resultSubject = publishSubject;

        av.q_2<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        ChainedStepFunction chainedStepFunction = new ChainedStepFunction(this, connection, 2);
        Objects.requireNonNull(deviceServicesSource);
        return new nv.m_2<>(deviceServicesSource, chainedStepFunction);
    }

    /**
     * Does nothing when no subscription has been stored.
     */
    public final void cancel() {
        cv.c_2 current = subscription;
        if (current != null) {
            current.dispose();
        }
    }

    /**
     * Timeout in milliseconds, 3500 by default. Subclasses may override it.
     */
    public long getTimeoutMillis() {
        return 3500L;
    }

    public abstract Bf600BaseStep<T> buildStep();

    public abstract T defaultResult();
}
