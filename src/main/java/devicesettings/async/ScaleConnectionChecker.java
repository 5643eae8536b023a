/*
 * Reacts to device connection states and, as a background step, removes a scale from the settings
 * screen. As an RxJava Consumer, mode 1 works on the device settings presenter and starts loading
 * the latest measurements once a state shows the scale is reachable. Every other mode runs the
 * same test for the update settings presenter and loads its settings instead. Each path sets a
 * presenter flag and disposes the old subscription before loading, so repeated states start the
 * load only once. doInBackground ignores mode, may delete the user on the scale, and returns
 * Pair(deleted, device record).
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

import app.protocol.CoroutineUtils;
import de.renvivex.mvplib.async.AsyncOperation;
import app.device.model.DeviceMeasurement;
import logging.AppLog;
import app.weight.PregnancyData;
import app.bloodpressure4.DeviceConnectionState;
import kotlin.Pair;
import app.profile.model.UserProfileDetailData;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ScaleConnectionChecker implements AsyncOperation.IDoInBackground, Consumer {
    /**
     * Declared as ActivityTrackerSyncController but cast by mode to one of two presenter classes.
     * A mode that does not match the presenter throws ClassCastException.
     */
    public final ActivityTrackerSyncController presenter;
    /**
     * True means SEARCHING or IDLE count as reachable, and doInBackground first deletes the user
     * on the scale.
     */
    public final boolean scanning;

    public final int mode;

    public ScaleConnectionChecker(final ActivityTrackerSyncController presenter, final boolean scanning, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.scanning = scanning;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 1: {
                final boolean scanning = this.scanning;
                final DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) this.presenter;
                final DeviceConnectionState state = (DeviceConnectionState) value;
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("checkScaleConnections state ");
                stringBuilder.append(state.name());
                AppLog.logger.log(stringBuilder.toString());
                // Example: scanning true with state IDLE passes, while scanning false with IDLE
                // fails unless another clause holds. CONNECTED always passes. TRANSFERRING_DATA
                // passes only when deviceType.isScaleSeriesBF600() is true.
                if (state == DeviceConnectionState.CONNECTED
                        || scanning && CoroutineUtils.listOf(new DeviceConnectionState[] { DeviceConnectionState.SEARCHING, DeviceConnectionState.IDLE }).contains(state)
                        || !scanning && state == DeviceConnectionState.CONNECTING
                        || presenter.deviceType.isScaleSeriesBF600() && state == DeviceConnectionState.TRANSFERRING_DATA) {
                    // On first setup, the view's data is cleared and the bottom sheet closed once,
                    // before loading.
                    if (presenter.isFirstSetup) {
                        final DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                        if (view != null) {
                            view.onDataCleared();
                        }
                        presenter.closeBottomSheet();
                        presenter.isFirstSetup = false;
                    }
                    presenter.isBusy.set(true);
                    // isConnecting makes the load run once. The previous connection subscription
                    // is disposed first, so it delivers no further states.
                    if (!presenter.isConnecting) {
                        final Disposable connectionSubscription = presenter.connectionSubscription;
                        if (connectionSubscription != null) {
                            connectionSubscription.dispose();
                        }
                        presenter.isConnecting = true;
                        presenter.loadLatestMeasurements();
                    }
                }
                return;
            }
            default: {
                final DeviceUpdateSettingsFragmentPresenter presenter = (DeviceUpdateSettingsFragmentPresenter) this.presenter;
                final boolean scanning = this.scanning;
                final DeviceConnectionState state = (DeviceConnectionState) value;
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("checkScaleConnections state ");
                stringBuilder.append(state.name());
                AppLog.logger.log(stringBuilder.toString());
                // autoSyncEnabled acts like isConnecting in mode 1: once it is set, later states
                // skip the load even if they pass the same test.
                if (!presenter.autoSyncEnabled && (state == DeviceConnectionState.CONNECTED
                        || scanning && CoroutineUtils.listOf(new DeviceConnectionState[] { DeviceConnectionState.SEARCHING, DeviceConnectionState.IDLE }).contains(state)
                        || !scanning && state == DeviceConnectionState.CONNECTING
                        || presenter.deviceType.isScaleSeriesBF600() && state == DeviceConnectionState.TRANSFERRING_DATA)) {
                    final Disposable loadingSubscription = presenter.loadingSubscription;
                    if (loadingSubscription != null) {
                        loadingSubscription.dispose();
                    }
                    presenter.autoSyncEnabled = true;
                    presenter.loadSettings();
                }
                return;
            }
        }
    }

    @Override
    public final Object doInBackground() throws InterruptedException {
        final DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) this.presenter;
        final boolean scanning = this.scanning;
        // The device listener is stopped before the record is read and the device deleted.
        presenter.weightScaleLogic.stopDeviceListener(presenter.deviceType);
        final DeviceMeasurement deviceInfo = presenter.deviceManager.getDeviceInfo(presenter.deviceType);
        boolean deleted;
        // When not scanning, the device is deleted without asking the scale. When scanning, a null
        // reply from deleteUser counts as failure and nothing is deleted.
        if (scanning) {
            final Boolean deleteUser = presenter.weightScaleLogic.deleteUser(presenter.deviceType, false);
            if (deleteUser != null) {
                deleted = deleteUser;
            }
            else {
                deleted = false;
            }
        }
        else {
            deleted = true;
        }
        if (deleted) {
            boolean isBf950;
            switch (presenter.deviceType) {
                case BF950:
                    isBf950 = true;
                    break;
                default:
                    isBf950 = false;
                    break;
            }
            if (isBf950) {
                // For DeviceType.BF950 with an online active profile, a new PregnancyData goes to
                // permissionHelper.setState before the device is removed.
                final UserProfileDetailData userProfile = presenter.syncManager.getActiveProfile();
                if (userProfile != null && userProfile.isUserOnline) {
                    final PregnancyData pregnancyData = new PregnancyData();
                    presenter.permissionHelper.setState(pregnancyData);
                }
            }
            presenter.deviceManager.deleteDevice(presenter.deviceType);
            presenter.onSetupComplete();
        }
        final Boolean result = deleted;
        // deviceInfo is read before deletion, so the removed device's record is still returned.
        // DeviceInfoSuccessCallback's default mode reads this Pair shape.
        return new Pair<>(result, deviceInfo);
    }

    /**
     * Builds a mode 1 instance bound to the device settings presenter.
     */
    public ScaleConnectionChecker(final boolean scanning, final DeviceSettingsFragmentPresenter presenter) {
        this.mode = 1;
        this.scanning = scanning;
        this.presenter = presenter;
    }
}
