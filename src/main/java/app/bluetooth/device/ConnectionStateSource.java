/*
 * Runs a certificate-update step chain on a BLE connection and lets callers cancel outstanding
 * work and publish the outcome. runOnConnection discovers services and hands them, together with
 * this task, to a ChainedStepFunction. publishState disposes every entry in pendingDisposables,
 * then pushes a CertificateUpdateResult into updateBehaviorSubject.
 */
package app.bluetooth.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ble.steps.BaseDeviceTask;
import app.model2.CertificateUpdateResult;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.ArrayList;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;

public final class ConnectionStateSource extends BaseDeviceTask<CertificateUpdateResult> {

    /**
     * Must be assigned before publishState runs, because it is dereferenced there without a null
     * check; as a BehaviorSubject it replays the latest result to each new subscriber.
     */
    public BehaviorSubject<CertificateUpdateResult> updateBehaviorSubject;

    public final Context context;

    /**
     * Bound to the main thread's looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler;

    /**
     * Never cleared here, so a later publishState call walks entries that are already disposed;
     * the isDisposed check skips them.
     */
    public final ArrayList<Disposable> pendingDisposables;

    public ConnectionStateSource(final Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        pendingDisposables = new ArrayList<>();
    }


    @Override
    public final Single<CertificateUpdateResult> runOnConnection(RxBleConnection bleConnection) {
        Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
        ChainedStepFunction stepFunction = new ChainedStepFunction(this, bleConnection, 4);
        return new SingleFlatMap<>(observable, stepFunction);
    }

    public final void publishState(boolean isComplete) {
        // Dispose pending steps
        for (Disposable pendingDisposable : pendingDisposables) {
            if (!pendingDisposable.isDisposed()) {
                pendingDisposable.dispose();
            }
        }

        BehaviorSubject<CertificateUpdateResult> updateBehaviorSubject = this.updateBehaviorSubject;
        updateBehaviorSubject.onNext(new CertificateUpdateResult(isComplete));
    }
}
