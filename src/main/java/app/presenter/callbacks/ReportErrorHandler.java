/*
 * Error callback shared by report and pairing screens, which casts the stored presenter and data
 * only when an error arrives. The report cases log the exception and offer a retry prompt whose
 * action reuses the same report data. The pairing cases log, then report the failure against the
 * connected device of the given type when one is found. Only type 0 clears a loading flag, and
 * only type 2 resets scanInProgress.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;

import app.elrario.BTDevice;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.talvomex.TalvoMexReportData;
import app.pairing2.PairingHelper;
import timeline2.RetryDeleteAction;
import timeline2.TimelineCategoryPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type decides how presenter and data are cast. 0: TalvoMexDashboardFragmentPresenter with
 * TalvoMexReportData. 1: PairingScaleUserMeasurementFragmentPresenter with DeviceType. 2:
 * PairingWifiFragmentPresenter with DeviceType. Any other: TimelineCategoryPresenter with
 * TalvoMexReportData. A mismatch throws ClassCastException.
 */
public final class ReportErrorHandler implements AsyncOperation.IOnError {


    public final int type;
    public final BottomSheetPresenter presenter;
    public final Object data;

    public ReportErrorHandler(BottomSheetPresenter presenter, Object data, int type) {
        this.type = type;
        this.presenter = presenter;
        this.data = data;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnError
    public final void onError(Exception exception) {
        int type = this.type;
        switch (type) {
            case 0: {
                // The casts run only here, so a mismatched presenter or data fails when the error
                // arrives, not when the handler is built.
                TalvoMexDashboardFragmentPresenter presenter = (TalvoMexDashboardFragmentPresenter) this.presenter;
                TalvoMexReportData reportData = (TalvoMexReportData) this.data;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(reportData, "$reportData");
                timber.log.Timber.Forest.e(exception);
                presenter.loading.set(false);
                // ImportFlag is given the same presenter and report data, so the retry works on
                // that report.
                presenter.showRetryPrompt(true, new ImportFlag(presenter, reportData));
                return;
            }
            case 1:
                PairingScaleUserMeasurementFragmentPresenter presenter2 = (PairingScaleUserMeasurementFragmentPresenter) this.presenter;
                DeviceType deviceType = (DeviceType) this.data;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                timber.log.Timber.Forest.d("exception for userMeasurement: " + exception);
                exception.printStackTrace();
                // With no connected device of this type, the failure is only logged and not
                // reported.
                BTDevice connectedDevice = presenter2.bluetoothLogic.getConnectedDevice(deviceType, null, false);
                if (connectedDevice != null) {
                    PairingHelper.reportPairingFailure(exception, connectedDevice);
                    return;
                }
                return;
            case 2: {
                PairingWifiFragmentPresenter presenter3 = (PairingWifiFragmentPresenter) this.presenter;
                DeviceType deviceType2 = (DeviceType) this.data;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                Intrinsics.checkNotNullParameter(deviceType2, "$deviceType");
                timber.log.Timber.Forest.e(" addOnError for get wifi data from device");
                // scanInProgress is reset before the device lookup, so it is cleared even when no
                // device is found.
                presenter3.scanInProgress = false;
                BTDevice connectedDevice2 = presenter3.bluetoothLogic.getConnectedDevice(deviceType2, null, false);
                if (connectedDevice2 != null) {
                    Intrinsics.checkNotNullExpressionValue(exception, "exception");
                    PairingHelper.reportPairingFailure(exception, connectedDevice2);
                    return;
                }
                return;
            }
            default: {
                TimelineCategoryPresenter presenter4 = (TimelineCategoryPresenter) this.presenter;
                TalvoMexReportData reportData2 = (TalvoMexReportData) this.data;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                Intrinsics.checkNotNullParameter(reportData2, "$reportData");
                timber.log.Timber.Forest.e(exception);
                // RetryDeleteAction is given the same presenter and report data, so the retry
                // works on that report.
                presenter4.showRetryPrompt(true, new RetryDeleteAction(presenter4, reportData2));
                return;
            }
        }
    }
}
