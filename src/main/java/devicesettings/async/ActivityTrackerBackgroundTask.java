/*
 * Runs one of several activity-tracker jobs off the main thread for the settings presenter, chosen
 * by the operation code given at construction. Codes 0 to 5 look up the presenter's device and
 * block on a sync-repository call for it, returning that call's value, or null when no device is
 * found. Code 4 also stores the date/time format settings and, for AS87 devices, may postpone its
 * remote-camera call by posting to the presenter's main handler. Any other code gathers the
 * activity goal, user settings and connectivity flag into a Triple.
 */
package devicesettings.async;

import app.elrario.BTDevice;
import app.bloodpressure4.DeviceConnectionState;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;
import app.ui.indication.DispatchRunnable;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import logging.AppLog;

public final class ActivityTrackerBackgroundTask implements AsyncOperation.IDoInBackground {
    /**
     * Codes 0 to 5 each pick one device call; any other value takes the default branch that builds
     * the goal/settings Triple.
     */
    public final int operation;
    public final ActivityTrackerSettingsFragmentPresenter presenter;

    public ActivityTrackerBackgroundTask(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter, int operation) {
        this.operation = operation;
        this.presenter = activityTrackerSettingsFragmentPresenter;
    }

    @Override
    public final Object doInBackground() {
        // postponed suppresses the remote-camera call in case 4. waitForTransfer starts true and
        // is cleared only when an AS87 is neither connecting nor transferring while connected.
        boolean postponed = false;
        boolean waitForTransfer = true;
        ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
        switch (this.operation) {
            case 0: {
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                // blockingGet waits for the repository's result on this background thread. A
                // missing device gives null instead of making the call.
                return device == null ? null : activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).isSyncSupported(device).blockingGet();
            }
            case 1: {
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                return device == null ? null : activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).clearData(device).blockingGet();
            }
            case 2: {
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                return device == null ? null : activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).startPairing(device).blockingGet();
            }
            case 3: {
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                return device == null ? null : activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).enableRemoteCamera(device).blockingGet();
            }
            case 4: {
                // The date and time format settings are read before the device lookup, so they are
                // stored even when no device is found.
                activityTrackerSettingsFragmentPresenter.formatSettings = activityTrackerSettingsFragmentPresenter.bluetoothHelper.getFormatSettings();
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                Boolean bool = null;
                if (device == null) {
                    return null;
                }
                AppLog.logger.write("syncState: " + device.syncState.getValue());
                // Only AS87 devices get the connection-state check; every other type goes straight
                // to the call further down.
                if (activityTrackerSettingsFragmentPresenter.deviceType == DeviceType.AS87) {
                    DeviceConnectionState deviceConnectionState = (DeviceConnectionState) device.syncState.getValue();
                    // While the AS87 is still connecting (or busy transferring), retry later instead of syncing now.
                    if (CollectionsKt.contains(CoroutineUtils.listOf(new DeviceConnectionState[]{DeviceConnectionState.SEARCHING, DeviceConnectionState.CONNECTING, DeviceConnectionState.DISCONNECTED}), deviceConnectionState)) {
                        AppLog.logger.write("syncState AS87: " + deviceConnectionState);
                        activityTrackerSettingsFragmentPresenter.isBusy.set(true);
                        // Marks the presenter busy, schedules DispatchRunnable with code 7 on the
                        // main handler after 2000 ms, and skips the call for this run.
                        activityTrackerSettingsFragmentPresenter.mainHandler.postDelayed(new DispatchRunnable(activityTrackerSettingsFragmentPresenter, 7), 2000L);
                        postponed = true;
                    } else {
                        // Transferring postpones only when the presenter already treats the device
                        // as connected. For example, TRANSFERRING_DATA with isDeviceConnected
                        // false takes the else branch, and the call goes ahead.
                        if (activityTrackerSettingsFragmentPresenter.isDeviceConnected && deviceConnectionState == DeviceConnectionState.TRANSFERRING_DATA) {
                            AppLog.logger.write("syncState AS87: " + deviceConnectionState);
                            activityTrackerSettingsFragmentPresenter.isBusy.set(true);
                            activityTrackerSettingsFragmentPresenter.mainHandler.postDelayed(new DispatchRunnable(activityTrackerSettingsFragmentPresenter, 7), 2000L);
                        } else {
                            waitForTransfer = false;
                        }
                        if (waitForTransfer) {
                            postponed = true;
                        } else {
                            // The call will go ahead, so all pending callbacks on the main handler
                            // are removed (a null token matches everything), and no earlier
                            // delayed dispatch fires after this sync.
                            activityTrackerSettingsFragmentPresenter.mainHandler.removeCallbacksAndMessages(null);
                            AppLog.logger.write("syncState AS87 after handler: " + deviceConnectionState);
                        }
                    }
                }
                // Reached for non-AS87 devices or for an AS87 in a ready state. bool stays null
                // when the call is postponed, so a postponed run and a run with no device both
                // return null.
                if (!postponed) {
                    activityTrackerSettingsFragmentPresenter.isBusy.set(true);
                    bool = (Boolean) activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).enableRemoteCamera(device).blockingGet();
                }
                return bool;
            }
            case 5: {
                BTDevice device = DeviceSyncManager.getDevice(activityTrackerSettingsFragmentPresenter.deviceRepository, activityTrackerSettingsFragmentPresenter.deviceType);
                return device == null ? null : activityTrackerSettingsFragmentPresenter.syncRepoProvider.repoFor(device).resetDevice(device).blockingGet();
            }
            default:
                // Element order is goal, user settings, hasDeviceConnectivity;
                // ActivityTrackerSuccessHandler's default branch casts the three parts in exactly
                // this order.
                return new Triple<>(activityTrackerSettingsFragmentPresenter.goalsManager.getActivityGoal(), activityTrackerSettingsFragmentPresenter.userRepository.getUserSettings(), activityTrackerSettingsFragmentPresenter.deviceConfig.hasDeviceConnectivity());
        }
    }
}
