/*
 * Handles the success results of the pairing-connect presenter's async steps. Variants 0 to 2 just
 * finish with onDone, and variant 3 reports the selected device to the view listener. Any other
 * variant receives the loaded user settings and sets up the connect screen. It resets the step,
 * configures the scale view model, writes the description text, and chooses one action button set
 * from the device type, its measurement category and the pairing process flags. It then refreshes
 * hints and UI and starts installing the device.
 */
package app.model.radio;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.dashboard.chart.PairingProcess;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.model8.ButtonItem;
import app.model8.DualButtonItem;
import app.scale2.ScaleViewModel;
import de.renvivex.mvplib.async.AsyncOperation;
import measurement.types.MeasurementCategory;
import kotlin.jvm.internal.Intrinsics;
import settings3.UserSettingsData;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class PairingConnectSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int variant;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingConnectSuccessHandler(ABasePairingConnectFragmentPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (variant) {
            case 0: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 1: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 2: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 3: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DeviceType deviceType = host.getDeviceType();
                // Both a device type and a listener are needed. If either is missing, the result
                // is dropped without any call.
                if (deviceType != null) {
                    ABasePairingConnectFragmentPresenter.PairingView pairingView = host.listener;
                    if (pairingView != null) {
                        pairingView.onDeviceSelected(deviceType);
                    }
                }
                return;
            }
            default: {
                ABasePairingConnectFragmentPresenter host = presenter;
                UserSettingsData settings = (UserSettingsData) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Null settings throw here, before any presenter state changes.
                Intrinsics.checkNotNullExpressionValue(settings, "settings");
                host.userSettingsData = settings;
                // Each load sends the step back to the presenter's initial step.
                host.stepState.set(host.initialStep);
                DeviceType deviceType = host.getDeviceType();
                PairingProcess pairingProcess = host.pairingLogic;
                MeasurementCategory measurementCategory = null;
                if (deviceType != null) {
                    ScaleViewModel scaleViewModel = host.scaleViewModel;
                    // The scale model gets the process category only when one is set. Otherwise it
                    // gets null, and the device-type fallback below does not apply to it.
                    scaleViewModel.deviceCategory = pairingProcess.deviceCategory != null ? pairingProcess.getDeviceCategory() : null;
                    scaleViewModel.isTakeMeasurementFromSettings = pairingProcess.isPaired;
                    scaleViewModel.isFirstMeasurement = host.isFirstMeasurement;
                    scaleViewModel.setDeviceType(deviceType);
                    Context context = host.getContext();
                    // With no Context the description text is not updated, but the buttons below
                    // are still set.
                    if (context != null) {
                        String deviceName = context.getString(host.deviceResources.getDeviceNameRes(deviceType));
                        Intrinsics.checkNotNullExpressionValue(deviceName, "context.getString(device\u2026ideNameResId(deviceType))");
                        String message;
                        // A finished step on a weight-category device gets a fixed message. Every
                        // other case gets a message with the device name filled in.
                        if (pairingProcess.isStepComplete && DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT) {
                            message = context.getString(2131822303);
                        } else {
                            message = context.getString(2131820886, deviceName);
                        }
                        Intrinsics.checkNotNullExpressionValue(message, "if (pairingLogic.isAutoT\u2026deviceName)\n            }");
                        host.descriptionText.set(message);
                    }
                }
                ObservableField actionButtons = host.recyclerItems;
                MeasurementCategory processCategory;
                if (pairingProcess.deviceCategory != null) {
                    processCategory = pairingProcess.getDeviceCategory();
                } else {
                    processCategory = null;
                }
                // The category comes from the pairing process when it has one. Otherwise it comes
                // from the device type, and it stays null when both are absent.
                if (processCategory == null) {
                    if (deviceType != null) {
                        measurementCategory = DeviceModels.deviceCategory(deviceType);
                    }
                } else {
                    measurementCategory = processCategory;
                }
                // action buttons depend on the device, its category and the pairing state
                Object buttonItem;
                // The checks run in order. A syncing BF980 wins first. Next, any non-glucose
                // device outside the special set gets a retry button, or an ECG or dual button
                // while pairing is in progress and not yet paired. The rest depend on
                // isPairingProcess. For example, a blood glucose device other than DM20 during
                // pairing gets one button with PairingSelectIfSetLambda. A null device type is
                // never in the special set, so with a non-glucose category it takes the second
                // branch.
                if (deviceType == DeviceType.BF980 && pairingProcess.isSyncing) {
                    buttonItem = new ButtonItem(2131820704, new WifiSetupDoneAction(host));
                } else if (measurementCategory != MeasurementCategory.BLOOD_GLUCOSE
                        && !CollectionsKt.contains(ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES, deviceType)) {
                    if (host.isPairingProcess && !pairingProcess.isPaired) {
                        if (measurementCategory == MeasurementCategory.ECG) {
                            buttonItem = new ButtonItem(2131821208, new ConnectRetryAction(host));
                        } else {
                            buttonItem = new DualButtonItem(2131822069, new DevicePairingAction(host, deviceType), 2131821208, new ConnectStartAction(host));
                        }
                    } else {
                        buttonItem = new ButtonItem(2131821208, new PairingConnectRetryLambda(host));
                    }
                } else if (host.isPairingProcess) {
                    if (deviceType == DeviceType.DM20) {
                        buttonItem = new DualButtonItem(2131822068, new PairingSelectDeviceLambda(host, deviceType), 2131820704, new PairingDeviceResetLambda(host, deviceType));
                    } else {
                        buttonItem = new ButtonItem(2131820704, new PairingSelectIfSetLambda(deviceType, host));
                    }
                } else {
                    buttonItem = new ButtonItem(2131821208, new ConnectPresenterAction(host));
                }
                actionButtons.set(buttonItem);
                // The sync-step flag is computed after the buttons are set and before the hints
                // and UI are refreshed.
                pairingProcess.isSyncStep = host.isNextStepEnabled();
                host.updateHintText();
                // Each run of this branch adds another callback to errorVisibility.
                host.errorVisibility.addOnPropertyChangedCallback(new SelectionRefresher(host));
                host.updateUi();
                // The install (search and connect) starts in every case; the reinstall prompt
                // shows first only with auto-advance.
                if (host.isAutoAdvance) {
                    host.showReinstallPrompt();
                }
                host.installDeviceSafely();
                return;
            }
        }
    }
}
