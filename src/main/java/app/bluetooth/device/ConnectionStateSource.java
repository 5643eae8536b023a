package app.bluetooth.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ble.steps.BaseDeviceTask;
import app.model2.CertificateUpdateResult;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.ArrayList;

public final class ConnectionStateSource extends BaseDeviceTask<CertificateUpdateResult> {

    public xv.a_2<CertificateUpdateResult> updateBehaviorSubject;

    public final Context context;

    public Handler handler;

    public final ArrayList<cv.c_2> pendingDisposables;

    public ConnectionStateSource(final Context context) {
        this.context = context;
        // Bound to the main looper, so anything posted here runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        pendingDisposables = new ArrayList<>();
    }


    @Override
    public final av.q_2<CertificateUpdateResult> runOnConnection(RxBleConnection bleConnection) {
        av.q_2<RxBleDeviceServices> observable = bleConnection.discoverServices();
        Type2BodyAnalysis stepFunction = new Type2BodyAnalysis(this, bleConnection, 4);
        return new nv.m_2<>(observable, stepFunction);
    }

    /**
     * updateBehaviorSubject must be assigned before this is called, or the emit throws a
     * NullPointerException.
     */
    public final void publishState(boolean isComplete) {
        // Dispose pending steps
        for (cv.c_2 pendingDisposable : pendingDisposables) {
            if (!pendingDisposable.isDisposed()) {
                pendingDisposable.dispose();
            }
        }

        // Pending steps are disposed first, so none can act after the result is emitted.
        xv.a_2<CertificateUpdateResult> updateBehaviorSubject = this.updateBehaviorSubject;
        updateBehaviorSubject.e(new CertificateUpdateResult(isComplete));
    }
}
