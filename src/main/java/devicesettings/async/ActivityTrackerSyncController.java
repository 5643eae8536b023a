/*
 * Base presenter that follows the sync state of the connected device for a device type and
 * delivers each state on the Android main thread to a BackgroundTaskDispatcher. Only one
 * subscription is kept, in syncDisposable: each update disposes the previous one, and onPause
 * disposes the current one.
 */
package devicesettings.async;

import app.elrario.BTDevice;
import app.dashboard.chart.DeviceSyncManager;
import app.data.ScaleCallbacks;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.model.radio.BackgroundTaskDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ActivityTrackerSyncController extends BottomSheetPresenter {
    public final DeviceSyncManager deviceRepository;
    public Disposable syncDisposable;

    public ActivityTrackerSyncController(DeviceSyncManager deviceRepository) {
        super(null, 1, null);
        this.deviceRepository = deviceRepository;
    }

    public final void updateSyncSubscription(DeviceType deviceType) {
        Observable syncState;
        Disposable subscription;
        BTDevice device = this.deviceRepository.getConnectedDevice(deviceType, null, false);
        Disposable disposableHolder = this.syncDisposable;
        // The previous subscription is disposed before a new one is made, so a device change never
        // leaves two streams delivering. When there is no connected device or no sync state, the
        // field ends up null.
        if (disposableHolder != null) {
            disposableHolder.dispose();
        }
        if (device == null || (syncState = device.syncState) == null) {
            subscription = null;
        } else {
            subscription = syncState.observeOn(AndroidSchedulers.mainThread()).subscribe(new BackgroundTaskDispatcher(this, 2), ScaleCallbacks.ERROR_PRINTER_6);
        }
        this.syncDisposable = subscription;
    }

    // Always throws a NullPointerException.
    public void setSyncEnabled(boolean isSyncEnabled) {
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Disposable disposableHolder = this.syncDisposable;
        // The field still holds the disposed subscription afterwards; the next
        // updateSyncSubscription call replaces it.
        if (disposableHolder != null) {
            disposableHolder.dispose();
        }
    }
}
