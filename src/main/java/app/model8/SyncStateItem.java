/*
 * List item that shows the progress of a device sync. Incoming connection states are reduced by
 * SyncStateMapper to one of three display states, each with an optional icon and a help flag.
 * onSyncStateChanged cancels pending work on the item's handler, stores the new state, notifies
 * bindings when the display state changes, and posts a delayed onSyncResult event for finished
 * states. For one device type, errors are instead turned into a cleared loading flag and a delayed
 * refresh.
 */
package app.model8;

import de.renvivex.mvplib.BR;

import com.obbetia.healthmanager.R;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;

import app.ui.indication.DispatchRunnable;
import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;

import kotlin.jvm.internal.Intrinsics;

import com.obbetia.healthmanager.presenter.events.SyncStateItemEvents;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;

public final class SyncStateItem extends MVPEventRecyclerItem<SyncStateItemEvents> {
    public static final SyncStateMapper MAPPER = new SyncStateMapper();
    public final DeviceResources deviceTypeResources;
    public final ObservableBoolean loadingFlag;
    public DeviceConnectionState syncState;
    public SyncStateDisplay state;
    public int attemptCount;
    /**
     * Main-thread handler that owns the delayed result callbacks; onSyncStateChanged clears all of
     * them before posting new ones, so only the latest state's callback can fire.
     */
    public final Handler handler;
    public final DeviceType deviceType;

    public SyncStateItem(DeviceConnectionState syncState, DeviceType deviceType, DeviceResources deviceTypeResources) {
        super();

        SyncStateDisplay initialState = SyncStateMapper.toDisplayState(syncState);

        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceTypeResources, "deviceTypeResourceProvider");
        Intrinsics.checkNotNullParameter(initialState, "state");

        this.syncState = syncState;
        this.deviceType = deviceType;
        this.deviceTypeResources = deviceTypeResources;
        this.state = initialState;
        this.handler = new Handler(Looper.getMainLooper());
        // Loading starts true; only the error path for the single checked device type clears it
        // here.
        this.loadingFlag = new ObservableBoolean(true);
    }

    public final void scheduleDelayedRefresh() {
        // Posts on a separate main-thread Handler, so removeCallbacksAndMessages on the handler
        // field does not cancel this refresh.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 8), 400L);
    }

    public final void onSyncStateChanged(DeviceConnectionState syncState) {
        Intrinsics.checkNotNullParameter(syncState, "syncState");

        // Drops any result event still pending from an earlier state, for example a success posted
        // under 3 s ago that has not yet fired.
        handler.removeCallbacksAndMessages(null);

        SyncStateDisplay displayState = SyncStateMapper.toDisplayState(syncState);

        // For this device type an error is not stored: syncState and state keep their old values,
        // no result event is posted, and loading is cleared with a refresh 400 ms later.
        if (deviceType == DeviceType.BM96) {
            if (displayState == SyncStateDisplay.ERROR) {
                loadingFlag.set(false);
                scheduleDelayedRefresh();
                return;
            }
        }

        this.syncState = syncState;

        // Bindings are notified only on a real display-state change, so repeated states that map
        // to the same display state cause no redraw.
        if (displayState != this.state) {
            this.state = displayState;
            notifyPropertyChanged(47);
        }

        // Finished states are reset after a delay: shorter on success, longer on error
        if (displayState == SyncStateDisplay.SUCCESS || displayState == SyncStateDisplay.ERROR) {
            // Runs on the main looper through the item's events; if another state arrives before
            // the delay ends, this callback is removed at the top of that call.
            Runnable refreshRunnable = () -> getEvents().onSyncResult(this);
            long delay = displayState == SyncStateDisplay.SUCCESS ? 3000L : 10000L;
            handler.postDelayed(refreshRunnable, delay);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_sync_state;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }

    public static final class SyncStateMapper {
        /**
         * SEARCHING maps to SUCCESS, the six failure states to ERROR, and every other state to
         * LOADING.
         */
        public static final SyncStateDisplay toDisplayState(DeviceConnectionState syncState) {
            switch (syncState) {
                case SEARCHING:
                    return SyncStateDisplay.SUCCESS;
                case FAILURE_SEARCHING_TIMEOUT:
                case FAILURE_PAIRING_PIN_ERROR:
                case FAILURE_BLUETOOTH_NOT_ENABLED:
                case FAILURE_LOCATION_PERMISSION_NOT_GRANTED:
                case FAILURE_LOCATION_SERVICES_NOT_ENABLED:
                case FAILURE_OTHER:
                    return SyncStateDisplay.ERROR;
                default:
                    return SyncStateDisplay.LOADING;
            }
        }
    }

    /**
     * Each display state carries an icon resource, null for LOADING, and whether help is shown,
     * which is true only for ERROR.
     */
    public enum SyncStateDisplay {
        LOADING(null, false),
        SUCCESS(R.drawable.ic_sync_success_green_56dp, false),
        ERROR(R.drawable.ic_warning_small, true);

        private final Integer iconResId;
        private final boolean isHelpVisible;

        SyncStateDisplay(Integer iconResId, boolean isHelpVisible) {
            this.iconResId = iconResId;
            this.isHelpVisible = isHelpVisible;
        }

        public final Integer getIconResId() {
            return iconResId;
        }

        public final boolean isHelpVisible() {
            return isHelpVisible;
        }
    }
}
