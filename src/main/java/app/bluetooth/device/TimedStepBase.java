/*
 * Base for timed device steps. Each run creates a new result subject and hands the discovered
 * services to ChainedStepFunction kind 2, while subclasses supply the step, a default result and,
 * if they need one, another timeout.
 */
package app.bluetooth.device;

import android.os.Handler;
import android.os.Looper;

import app.ble.steps.BaseDeviceTask;
import app.scale.setup.Bf600BaseStep;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;

public abstract class TimedStepBase<T> extends BaseDeviceTask<T> {
    public Disposable subscription;
    public BehaviorSubject<T> resultSubject;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final Single<T> runOnConnection(final RxBleConnection connection) {
        BehaviorSubject<T> publishSubject = BehaviorSubject.create();
        // Replaces any subject left from an earlier run.
        resultSubject = publishSubject;

        Single<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        ChainedStepFunction chainedStepFunction = new ChainedStepFunction(this, connection, 2);
        Objects.requireNonNull(deviceServicesSource);
        return new SingleFlatMap<>(deviceServicesSource, chainedStepFunction);
    }

    /**
     * Disposes the stored subscription if one is set. The field is not cleared, and disposing it
     * again has no further effect.
     */
    public final void cancel() {
        Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }
    }

    /**
     * Defaults to 3500 ms and is not final, so subclasses may override it.
     */
    public long getTimeoutMillis() {
        return 3500L;
    }

    public abstract Bf600BaseStep<T> buildStep();

    public abstract T defaultResult();

    /** Same as cancel. */
    public final void reset() {
        cancel();
    }
}
