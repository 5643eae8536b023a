/*
 * Turns one target object into a swipe-to-refresh listener, an RxJava event consumer or an
 * AsyncOperation background task, depending on which interface the caller uses. Both fields are
 * fixed at construction and never change. accept and doInBackground each read variant to choose
 * the target type and the work to do. onRefresh ignores variant. Whatever doInBackground returns
 * becomes the result of the AsyncOperation, and any exception it throws, including a
 * ClassCastException from a wrong target, ends that operation.
 */
package app.model.radio;

import android.app.Instrumentation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.elrario.BTDevice;
import app.category.details.CategoryDetailsFragment;
import app.category.details.PresenterResultCallback;
import app.category.details.SwipeRefreshSyncCoroutine;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleClient;
import app.ecg.EcgDeviceSettings;
import app.settings3.SettingsPresenter;
import app.timeline.SyncCommand;
import app.weight.PregnancyMode;
import app.wifi.WifiData;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;
import de.renvivex.mvplib.async.AsyncOperation;
import app.bloodpressure4.DeviceConnectionState;
import devicesettings.async.ActivityTrackerSyncController;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import document.DocumentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves many callbacks. The variant selects the behaviour, and target is cast to the
 * type that variant expects, so a mismatched pair fails with ClassCastException. The media
 * library's branch (the sample timestamp adjuster) is a copy of that library's internals and
 * stands in BackgroundTaskDispatcherExoCases, which the build leaves out.
 */
public final class BackgroundTaskDispatcher implements AsyncOperation.IDoInBackground, Consumer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * accept and doInBackground number their cases separately, so one value can mean different
     * things. For example, 2 makes accept treat target as an ActivityTrackerSyncController, but
     * doInBackground has no case 2, so it falls to default and casts target to
     * DeviceUpdateSettingsFragmentPresenter.
     */
    public final int variant;
    /**
     * Owner of the callback, cast anew on each call to the type the current method and variant
     * expect.
     */
    public final Object target;

    public BackgroundTaskDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * This ignores the variant, so target must be a CategoryDetailsFragment. The sync coroutine is
     * launched in the background and a backend sync starts at once without waiting for it; its
     * result goes to PresenterResultCallback.
     */
    @Override
    public final void onRefresh() {
        CategoryDetailsFragment fragment = (CategoryDetailsFragment) target;
        CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.companion;
        // Kotlin's parameter check throws a NullPointerException when target is null, before any
        // work starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The coroutine runs in the fragment's lifecycle scope on the Default dispatcher, so it is
        // cancelled when that lifecycle ends. Launch returns at once, so the next line starts
        // while the coroutine may still be running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SwipeRefreshSyncCoroutine(fragment, null));
        fragment.getSyncActions().observeConnected(new PresenterResultCallback(fragment));
    }

    @Override
    public final void accept(Object event) {
        // The event type depends on variant: 2 expects a DeviceConnectionState, 7 expects an
        // RxBleClient.State, and any other value expects a SyncCommand.
        switch (variant) {
            case 2: {
                ActivityTrackerSyncController controller = (ActivityTrackerSyncController) target;
                DeviceConnectionState state = (DeviceConnectionState) event;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // state.name() throws on a null event, so a null state never reaches the switch.
                AppLog.logger.debug(new StringBuilder("listenDeviceConnectionState state ").append(state.name())
                        .toString());
                // Only these three states change the flag. Any other state, such as SEARCHING,
                // leaves setSyncEnabled at its last value.
                switch (state) {
                    case DISCONNECTED:
                    case FAILURE_BLUETOOTH_NOT_ENABLED:
                        controller.setSyncEnabled(false);
                        break;
                    case CONNECTED:
                        controller.setSyncEnabled(true);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 7: {
                SyncService service = (SyncService) target;
                RxBleClient.State state = (RxBleClient.State) event;
                SyncService.Companion launcher = SyncService.Companion;
                Intrinsics.checkNotNullParameter(service, "this$0");
                AppLog.Logger logger = AppLog.logger;
                logger.debug("checkDeviceSync observeClientState state " + state);
                // When the client is READY, installed devices are registered again first. Then
                // each entry of the per-device subscription map is revived: a disposed one is
                // registered anew, and a live one with a connected device has SEARCHING pushed to
                // its sync state.
                if (state == RxBleClient.State.READY) {
                    service.registerInstalledDevices();
                    for (Map.Entry<DeviceType, Disposable> entry : service.disposables.entrySet()) {
                        DeviceType key = entry.getKey();
                        if (entry.getValue().isDisposed()) {
                            service.registerDevice(key, null);
                            continue;
                        }
                        // Devices without a current connection, or without a syncState subject,
                        // are skipped silently.
                        BTDevice device = service.getBluetoothLogic().getConnectedDevice(key, null, false);
                        if (device != null) {
                            BehaviorSubject<DeviceConnectionState> syncState = device.syncState;
                            if (syncState != null) {
                                syncState.onNext(DeviceConnectionState.SEARCHING);
                            }
                        }
                    }
                } else {
                    // For any state other than READY, every mapped device gets a failure state.
                    // All its subscriptions are then disposed.
                    logger.debug("deviceConnectingMap check ");
                    Iterable keys = service.disposables.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "deviceConnectingMap.keys");
                    for (DeviceType deviceType : (Iterable<DeviceType>) keys) {
                        AppLog.Logger deviceLogger = AppLog.logger;
                        StringBuilder builder = new StringBuilder().append("DeviceSync: ").append(deviceType)
                                .append(" , state: ");
                        DeviceSyncManager bluetoothLogic = service.getBluetoothLogic();
                        Intrinsics.checkNotNullExpressionValue(deviceType, "deviceType");
                        // This lookup only feeds the log line. The same call is repeated below to
                        // get the device that is actually updated.
                        BTDevice loggedDevice = bluetoothLogic.getConnectedDevice(deviceType, null, false);
                        deviceLogger.debug(builder.append(loggedDevice != null ? loggedDevice.syncState : null).toString());
                        BTDevice device = service.getBluetoothLogic().getConnectedDevice(deviceType, null, false);
                        if (device != null) {
                            BehaviorSubject<DeviceConnectionState> syncState = device.syncState;
                            if (syncState != null) {
                                // translate the Bluetooth client state into a connection failure
                                DeviceConnectionState failureState;
                                // The mapping keeps the three specific Bluetooth and location
                                // causes. A null state, and any state not listed, such as an
                                // unknown one, becomes FAILURE_OTHER.
                                if (state == null) {
                                    failureState = DeviceConnectionState.FAILURE_OTHER;
                                } else {
                                    switch (state) {
                                        case LOCATION_PERMISSION_NOT_GRANTED:
                                            failureState = DeviceConnectionState.FAILURE_LOCATION_PERMISSION_NOT_GRANTED;
                                            break;
                                        case BLUETOOTH_NOT_ENABLED:
                                            failureState = DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED;
                                            break;
                                        case LOCATION_SERVICES_NOT_ENABLED:
                                            failureState = DeviceConnectionState.FAILURE_LOCATION_SERVICES_NOT_ENABLED;
                                            break;
                                        default:
                                            failureState = DeviceConnectionState.FAILURE_OTHER;
                                            break;
                                    }
                                }
                                syncState.onNext(failureState);
                            }
                        }
                    }
                    Iterable disposables = service.disposables.values();
                    Intrinsics.checkNotNullExpressionValue(disposables, "deviceConnectingMap.values");
                    // The entries are disposed but stay in the map. On a later READY event they
                    // take the isDisposed branch above and are registered again.
                    for (Disposable disposableHolder : (Iterable<Disposable>) disposables) {
                        AppLog.logger.debug("deviceConnectingMap.values call dispose");
                        disposableHolder.dispose();
                    }
                }
                return;
            }
            default: {
                ActivityTrackerEventsService service = (ActivityTrackerEventsService) target;
                SyncCommand command = (SyncCommand) event;
                Intrinsics.checkNotNullParameter(service, "this$0");
                // A null command throws here, so the switch below only ever sees a real
                // SyncCommand.
                Intrinsics.checkNotNullExpressionValue(command, "it");
                switch (command) {
                    case TAKE_PICTURE:
                        // key code 24 is volume up, which triggers the camera shutter
                        new Instrumentation().sendKeyDownUpSync(24);
                        break;
                    // Unsupported commands are ignored. Any SyncCommand value not handled here
                    // throws NoWhenBranchMatchedException.
                    case UNSUPPORTED_COMMAND:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }

    @Override
    public final Object doInBackground() throws Exception {
        // The cases here are numbered apart from accept. Variant 2 and every value above 4 land in
        // default.
        switch (variant) {
            case 0: {
                PairingWifiFragmentPresenter wifiPresenter = (PairingWifiFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(wifiPresenter, "this$0");
                WifiData wifiData = wifiPresenter.selectedNetwork;
                // The chosen network, if any, is stored before the wait. The loop checks the scan
                // flag every two seconds. For example, a scan that ends 5 s in is seen at the
                // check at 6 s (after checks at 0, 2 and 4 s), so the method returns about 6 s
                // after it starts. An interrupt during sleep throws InterruptedException out of
                // doInBackground.
                if (wifiData != null) {
                    wifiPresenter.wifiSetupData.store(wifiData);
                }
                // wait until the running scan has finished
                while (wifiPresenter.scanInProgress) {
                    Thread.sleep(2000L);
                }
                // The result is the same constant no matter what the scan finds.
                return PregnancyMode.NONE;
            }
            case 1: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // The presenter's repository gives the legal document as the result.
                return settingsPresenter.repository.getDocument(DocumentType.LEGAL_DOCUMENT);
            }
            case 3: {
                ActivityTrackerSettingsFragmentPresenter trackerPresenter = (ActivityTrackerSettingsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(trackerPresenter, "this$0");
                // Loads the stored tracker settings for the presenter's own device type.
                return trackerPresenter.settingsStore.getSettings(trackerPresenter.deviceType);
            }
            case 4: {
                BpEcgSettingsFragmentPresenter bpEcgPresenter = (BpEcgSettingsFragmentPresenter) target;
                Set<DeviceType> ecgDevices = BpEcgSettingsFragmentPresenter.ECG_DEVICES;
                Intrinsics.checkNotNullParameter(bpEcgPresenter, "this$0");
                // The current settings are written onto the presenter here, as a side effect,
                // before the device info and ECG settings are loaded. Only those two are returned,
                // as a Pair in that order.
                bpEcgPresenter.currentSettings = bpEcgPresenter.settingsProvider.get();
                DeviceMeasurement deviceInfo = bpEcgPresenter.deviceInfoRepository.getDeviceInfo(bpEcgPresenter.deviceType);
                EcgDeviceSettings ecgDeviceSettings = bpEcgPresenter.deviceSettings.load(bpEcgPresenter.deviceType);
                return new Pair<>(deviceInfo, ecgDeviceSettings);
            }
            default: {
                DeviceUpdateSettingsFragmentPresenter updatePresenter = (DeviceUpdateSettingsFragmentPresenter) target;
                Intrinsics.checkNotNullParameter(updatePresenter, "this$0");
                DeviceType deviceType = updatePresenter.deviceType;
                // A null deviceType throws before the certificate check or the device info lookup
                // runs.
                Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                // Only BF980 refreshes its network module (the Wi-Fi certificate) before the
                // device record is read.
                if (deviceType == DeviceType.BF980) {
                    updatePresenter.deviceRepository.weightScaleLogic.checkAndUpdateCertificateOnScale();
                }
                return updatePresenter.dataLogic.getDeviceInfo(updatePresenter.deviceType);
            }
        }
    }
}
