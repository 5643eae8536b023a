/*
 * Routes the success results of several async operations to the presenter that started them. kind
 * chooses the branch, and presenter and argument are cast to the types that branch needs. Kinds 0
 * and 5 turn a report file into a content URI to share or open, or show a retry prompt when the
 * file is null. Kind 1 finishes or fails a scale pairing measurement, kind 2 handles a Wi-Fi
 * credential result, kind 3 stores new ECG settings, kind 4 posts a settings update to the main
 * thread, and any other kind shares an export file.
 */
package app.presenter.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import app.bloodpressure4.DeviceConnectionState;
import app.elrario.BTDevice;
import app.convert.DoubleConverter;
import app.dashboard.chart.PairingProcess;
import app.data.loader.BottomSheetPresenter;
import app.datetime.DateTimeFormatData;
import app.device.model.DeviceType;
import devicesettings.async.DeviceSettingsRunnable;
import app.ecg.EcgDeviceSettings;
import app.export.ExportQueryConfig;
import app.export3.ExportItem;
import app.talvomex.TalvoMexReportData;
import app.model.radio.MeasurementState;
import app.profile.items2.DeviceTypeItem;
import app.profile.model2.ScaleUserMatchData;
import evnetro.EvneTroResult;
import app.settings.DateTimeFormatSettings;
import app.weight.PregnancyMode;
import settings3.DistanceFormat;
import timeline2.RetryReportAction;
import timeline2.TimelineCategoryPresenter;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Set;

/**
 * Each instance is fixed to one branch: kind, presenter and argument are set once in the
 * constructor. If the kind does not match the presenter's type, onSuccess fails with
 * ClassCastException.
 */
public final class FragmentResultCallback implements AsyncOperation.IOnSuccess {
    // Selects which presenter's result this callback handles.
    public final int kind;
    public final BottomSheetPresenter presenter;
    /**
     * This is the value captured for the branch, depending on kind: a report, a device type, a
     * Boolean holder, ECG settings, match data or an export config.
     */
    public final Object argument;

    public FragmentResultCallback(BottomSheetPresenter bottomSheetPresenter, Object argument, int kind) {
        this.kind = kind;
        this.presenter = bottomSheetPresenter;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        final BottomSheetPresenter bottomSheetPresenter = this.presenter;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter = (TalvoMexDashboardFragmentPresenter) bottomSheetPresenter;
                TalvoMexReportData talvoMexReportData = (TalvoMexReportData) argument;
                // The result pairs the generated file, or null, with the date-time data used for
                // the share title. A null file leads to the retry prompt.
                kotlin.Pair pair = (kotlin.Pair) result;
                Intrinsics.checkNotNullParameter(talvoMexDashboardFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(talvoMexReportData, "$reportData");
                File file = (File) pair.getFirst();
                DateTimeFormatData dateTimeFormatData = (DateTimeFormatData) pair.getSecond();
                // loading2 is cleared first, so the loading state ends on both the share path and
                // the retry path.
                talvoMexDashboardFragmentPresenter.loading2.set(false);
                if (file != null) {
                    Context context = talvoMexDashboardFragmentPresenter.getContext();
                    if (context != null) {
                        String title = talvoMexDashboardFragmentPresenter.settingsStore.formatDateTime(dateTimeFormatData);
                        TalvoMexDashboardFragmentPresenter.View2 view2 = talvoMexDashboardFragmentPresenter.actions2;
                        // FileProvider.getUriForFile throws IllegalArgumentException when the file
                        // lies outside the paths configured for this authority. The authority
                        // string must therefore match the provider declaration.
                        Uri uri = FileProvider.getUriForFile(context, "com.obbetia.healthmanager.provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(it, Intent\u2026per.getAuthority(), file)");
                        view2.sharePdf(uri, title);
                    }
                    // When there is a file but no context, nothing is shown and no retry is
                    // offered.
                    return;
                }
                // The prompt's action is a TalvoMexReportSaveAction, which passes this report to
                // onReportDeleted when run.
                TalvoMexReportSaveAction talvoMexReportSaveAction = new TalvoMexReportSaveAction(talvoMexDashboardFragmentPresenter, talvoMexReportData);
                talvoMexDashboardFragmentPresenter.showRetryPrompt(true, talvoMexReportSaveAction);
                return;
            case 1:
                PairingScaleUserMeasurementFragmentPresenter pairingScaleUserMeasurementFragmentPresenter = (PairingScaleUserMeasurementFragmentPresenter) bottomSheetPresenter;
                DeviceType deviceType = (DeviceType) argument;
                EvneTroResult evneTroResult = (EvneTroResult) result;
                Intrinsics.checkNotNullParameter(pairingScaleUserMeasurementFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                // Any result other than SUCCESS marks the device's sync state as a search timeout.
                // If bluetoothLogic finds no device for the type, nothing else happens.
                if (evneTroResult != EvneTroResult.SUCCESS) {
                    BTDevice btDevice = pairingScaleUserMeasurementFragmentPresenter.bluetoothLogic.getDevice(deviceType, null, false);
                    if (btDevice != null) {
                        btDevice.syncState.onNext(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
                        return;
                    }
                    return;
                }
                // The measurement step is switched off and the screen stops reacting to the
                // connection's later states (as after a BM96 integration) before the state moves
                // to MEASUREMENTS_TRANSMITTED.
                pairingScaleUserMeasurementFragmentPresenter.pairingLogic.isMeasurementStep = false;
                pairingScaleUserMeasurementFragmentPresenter.isActive = false;
                pairingScaleUserMeasurementFragmentPresenter.stepState.set(MeasurementState.MEASUREMENTS_TRANSMITTED);
                PairingProcess pairingProcess = pairingScaleUserMeasurementFragmentPresenter.pairingLogic;
                // pairingLogic becomes skippable and records the same transmitted state in
                // pinState, matching the screen's stepState.
                pairingProcess.isSkippable = true;
                pairingProcess.pinState = MeasurementState.MEASUREMENTS_TRANSMITTED;
                // One second later, the main thread runs an r_2 built with this presenter and the
                // argument 10.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.r_2(pairingScaleUserMeasurementFragmentPresenter, 10), 1000L);
                return;
            case 2:
                PairingWifiCredentialsFragmentPresenter pairingWifiCredentialsFragmentPresenter = (PairingWifiCredentialsFragmentPresenter) bottomSheetPresenter;
                // The success flag sits in a Ref.BooleanRef, so its value is read when the result
                // arrives, not when this callback was created.
                kotlin.jvm.internal.Ref.BooleanRef successRef = (kotlin.jvm.internal.Ref.BooleanRef) argument;
                final PregnancyMode pregnancyMode = (PregnancyMode) result;
                Intrinsics.checkNotNullParameter(pairingWifiCredentialsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(successRef, "$success");
                boolean success = successRef.element;
                Intrinsics.checkNotNullExpressionValue(pregnancyMode, "mode");
                // Outside the pairing step, success opens a bottom sheet with a DeviceTypeItem,
                // and failure falls through to showSetCredentialsFailure. The mode is not stored
                // on this path.
                if (!pairingWifiCredentialsFragmentPresenter.isPairingStep) {
                    if (success) {
                        pairingWifiCredentialsFragmentPresenter.showBottomSheet(new DeviceTypeItem(pairingWifiCredentialsFragmentPresenter.userDeviceType, pairingWifiCredentialsFragmentPresenter.deviceResources, pairingWifiCredentialsFragmentPresenter), 2131558848, false, true, 2131230930);
                        return;
                    }
                } else {
                    // During pairing, the mode becomes the pairing profile before success is
                    // checked, so it is kept even when the operation fails.
                    pairingWifiCredentialsFragmentPresenter.pairingLogic.userProfile = pregnancyMode;
                    if (success) {
                        String macAddress = pairingWifiCredentialsFragmentPresenter.weightScaleLogic.getMacAddress();
                        StringBuilder builder = new StringBuilder("save customMacAddress for integration: ");
                        builder.append(macAddress);
                        timber.log.Timber.Forest.d(builder.toString());
                        // The scale's MAC address (from its advertisement) is logged and kept as the
                        // integration's custom MAC address (the preference the measurement mapping reads)
                        // before pairing continues.
                        pairingWifiCredentialsFragmentPresenter.wifiDeviceHelper.setToken(macAddress);
                        pairingWifiCredentialsFragmentPresenter.pairingLogic.isWifiSelected = true;
                        pairingWifiCredentialsFragmentPresenter.groupVisible.set(true);
                        pairingWifiCredentialsFragmentPresenter.showLoading.set(false);
                        androidx.databinding.ObservableField statusText = pairingWifiCredentialsFragmentPresenter.hintText;
                        Context wifiContext = pairingWifiCredentialsFragmentPresenter.getContext();
                        // With no context, the hint is set to null.
                        statusText.set(wifiContext != null ? wifiContext.getString(2131820856) : null);
                        // isHandleEvents is switched off before openCurrentStep runs.
                        pairingWifiCredentialsFragmentPresenter.isHandleEvents = false;
                        pairingWifiCredentialsFragmentPresenter.openCurrentStep();
                        return;
                    }
                }
                // This is reached on failure in both the pairing and non-pairing cases.
                pairingWifiCredentialsFragmentPresenter.showSetCredentialsFailure();
                return;
            case 3:
                // The Unit result carries nothing, so this branch only reacts to the operation
                // completing.
                kotlin.Unit unit = (kotlin.Unit) result;
                BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter = (BpEcgSettingsFragmentPresenter) bottomSheetPresenter;
                EcgDeviceSettings ecgDeviceSettings = (EcgDeviceSettings) argument;
                Set<DeviceType> deviceTypes = BpEcgSettingsFragmentPresenter.SUPPORTED_DEVICE_TYPES;
                Intrinsics.checkNotNullParameter(bpEcgSettingsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(ecgDeviceSettings, "$newSettings");
                // The selected profile shows the new settings only after the operation succeeds.
                bpEcgSettingsFragmentPresenter.selectedProfile.set(ecgDeviceSettings);
                return;
            case 4:
                DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = (DeviceSettingsFragmentPresenter) bottomSheetPresenter;
                ScaleUserMatchData scaleUserMatchData = (ScaleUserMatchData) argument;
                kotlin.Pair matchPair = (kotlin.Pair) result;
                Intrinsics.checkNotNullParameter(deviceSettingsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(scaleUserMatchData, "$matchData");
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) matchPair.getFirst();
                DistanceFormat distanceFormat = (DistanceFormat) matchPair.getSecond();
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // The pair holds the date format first and the distance format second, but
                // DeviceSettingsRunnable takes the distance format first. The runnable runs later
                // on the main thread, not inside this callback.
                handler.post(new DeviceSettingsRunnable(deviceSettingsFragmentPresenter, scaleUserMatchData, distanceFormat, dateTimeFormatSettings, 0));
                return;
            case 5:
                TimelineCategoryPresenter timelineCategoryPresenter = (TimelineCategoryPresenter) bottomSheetPresenter;
                TalvoMexReportData categoryReportData = (TalvoMexReportData) argument;
                kotlin.Pair reportPair = (kotlin.Pair) result;
                Intrinsics.checkNotNullParameter(timelineCategoryPresenter, "this$0");
                Intrinsics.checkNotNullParameter(categoryReportData, "$reportData");
                File reportFile = (File) reportPair.getFirst();
                DateTimeFormatData reportDateData = (DateTimeFormatData) reportPair.getSecond();
                // This follows the same flow as kind 0, but with no loading flag. The title is
                // formatted by ecgReportManager and the file is opened instead of shared.
                if (reportFile != null) {
                    Context categoryContext = timelineCategoryPresenter.getContext();
                    if (categoryContext != null) {
                        String reportTitle = timelineCategoryPresenter.ecgReportManager.formatDateTime(reportDateData);
                        TimelineCategoryPresenter.TimelineCategoryActions timelineCategoryActions = timelineCategoryPresenter.actions;
                        Uri reportUri = FileProvider.getUriForFile(categoryContext, "com.obbetia.healthmanager.provider", reportFile);
                        Intrinsics.checkNotNullExpressionValue(reportUri, "getUriForFile(it, Intent\u2026per.getAuthority(), file)");
                        timelineCategoryActions.openFile(reportUri, reportTitle);
                        return;
                    }
                    return;
                }
                // RetryReportAction gets the presenter and this report, to act on from the retry
                // prompt.
                RetryReportAction retryReportAction = new RetryReportAction(timelineCategoryPresenter, categoryReportData);
                timelineCategoryPresenter.showRetryPrompt(true, retryReportAction);
                return;
            default:
                TimelineFragmentPresenter timelineFragmentPresenter = (TimelineFragmentPresenter) bottomSheetPresenter;
                ExportQueryConfig exportQueryConfig = (ExportQueryConfig) argument;
                File exportFile = (File) result;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(exportQueryConfig, "$exportConfig");
                ExportItem exportItem = timelineFragmentPresenter.dataLoader;
                // Both dataLoader and its loading field may be null, so the flag is cleared only
                // when both exist.
                if (exportItem != null) {
                    androidx.databinding.ObservableBoolean loading = exportItem.loading;
                    if (loading != null) {
                        loading.set(false);
                    }
                }
                // The screen is dismissed before the context is fetched. With no context, the
                // export file is not shared.
                timelineFragmentPresenter.dismiss();
                Context timelineContext = timelineFragmentPresenter.getContext();
                if (timelineContext != null) {
                    // The share type comes from the export config's exportType.
                    DoubleConverter.ALTERNATE_INSTANCE.shareFile(timelineContext, exportFile, exportQueryConfig.exportType.getShareType(), null);
                    return;
                }
                return;
        }
    }
}
