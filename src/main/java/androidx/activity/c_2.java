package androidx.activity;

import app.bluetooth.device.MeasurementFetcher;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.elrario.BTDevice;
import bloodpressure2.MeasurementParser;
import logging.AppLog;

/**
 * The app's delayed Bluetooth runnables (the build merged them into this class; the case number
 * selects the body). Each is posted to a main-looper handler once a device has gone quiet:
 * <ul>
 * <li>2: a BM96 blood-pressure history transfer, 5 s after its last packet: the packets collected
 * in badgeItems become the measurements the read waits for;</li>
 * <li>3: a BM96 ECG transfer, 3 s after its last packet: the transfer is over, the device goes
 * back to idle;</li>
 * <li>4: a BF600 measurement listener, 3 s after an indication failed: its subscriptions are
 * dropped and the device goes back to idle, so the next connection sets the indications up
 * again.</li>
 * </ul>
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                MeasurementHistoryObservable history = (MeasurementHistoryObservable) this.target;
                BTDevice device = history.device;
                AppLog.logger.log("BM96 history transfer finished, packets: " + history.badgeItems.size());
                history.items.clear();
                history.items.addAll(MeasurementParser.parseMeasurements(history.badgeItems, false, device != null ? device.toListItem() : null, history.deviceType));
                history.badgeItems.clear();
                if (history.measurementsSubject != null) {
                    history.measurementsSubject.onNext(new java.util.ArrayList<>(history.items));
                }
                if (device != null) {
                    device.completeTransfer();
                }
                return;
            }
            case 3: {
                Bm96MeasurementRepository repository = (Bm96MeasurementRepository) this.target;
                BTDevice device = repository.device;
                if (device != null) {
                    device.completeTransfer();
                }
                return;
            }
            default: {
                MeasurementFetcher listener = (MeasurementFetcher) this.target;
                listener.disposeSubscriptions();
                listener.subscriptions.clear();
                BTDevice device = listener.device;
                if (device != null) {
                    device.completeTransfer();
                }
                return;
            }
        }
    }
}
