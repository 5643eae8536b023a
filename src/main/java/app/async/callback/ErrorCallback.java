/*
 * Routes a failed async operation to one of three error paths chosen by kind, each casting target
 * and argument to the presenter and data type that path expects. Kind 0 is the ECG report path
 * described inline. Kind 1 and every other value handle a pairing failure: they look up the
 * Bluetooth device for the given device type and report the failure against it only when one is
 * found. Only kind 1 also notifies the presenter, increments its pairing retry count and logs at
 * debug level.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.elrario.BTDevice;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.model.radio.PairingUserDataPresenter;
import app.talvomex.TalvoMexReportData;
import app.pairing2.PairingHelper;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallback implements AsyncOperation.IOnError
{
    /**
     * Presenter the error is routed to; its concrete type must match kind, or the cast in onError
     * throws ClassCastException.
     */
    public final BottomSheetPresenter target;
    public final Object argument;
    public final int kind;

    public ErrorCallback(BottomSheetPresenter target, Object argument, int kind) {
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }

    @Override 
    public final void onError(Exception exception) {
        // Any kind other than 0 or 1 falls to the default branch, so that branch must be given a
        // PairingUserDataPresenter and a DeviceType.
        switch(this.kind)
        {
            case 0: {
                // kind 0 needs an ECGDetailsFragmentPresenter and a TalvoMexReportData; the error
                // is logged and shown with an action bound to the same report data.
                ECGDetailsFragmentPresenter presenter = (ECGDetailsFragmentPresenter) this.target;
                TalvoMexReportData reportData = (TalvoMexReportData) this.argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(reportData, "$reportData");
                AppLog.logger.error(exception);
                presenter.showRetryPrompt(true, new ReportOpenAction(presenter, reportData));
                return;
            }

            case 1: {
                PairingScaleGetUserDataFragmentPresenter presenter = (PairingScaleGetUserDataFragmentPresenter) this.target;
                DeviceType deviceType = (DeviceType) this.argument;
                int defaultScaleFlag = PairingScaleGetUserDataFragmentPresenter.DEFAULT_SCALE_FLAG;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                presenter.onPairingFailed();
                exception.printStackTrace();
                // The retry count goes up on every failure, whether or not a device is found
                // below.
                presenter.pairingLogic.retryCount++;
                AppLog.logger.debug("PairingScaleGetUserDataFragmentPresenter, on error " + exception);
                // Device lookup with a null second argument and false as the third; a null result
                // skips failure reporting without any log.
                BTDevice device = presenter.bluetoothLogic.getDevice(deviceType, null, false);
                if (device != null) {
                    PairingHelper.reportPairingFailure(exception, device);
                    return;
                }
                return;
            }

            default: {
                PairingUserDataPresenter presenter = (PairingUserDataPresenter) this.target;
                DeviceType deviceType = (DeviceType) this.argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                BTDevice device = presenter.bluetoothLogic.getDevice(deviceType, null, false);
                if (device != null) {
                    // Throws if the async operation passed a null exception; this path neither
                    // prints nor logs the exception first.
                    Intrinsics.checkNotNullExpressionValue(exception, "exception");
                    PairingHelper.reportPairingFailure(exception, device);
                    return;
                }
                return;
            }
        }
    }
}
