/*
 * One error callback class serves several presenters. errorKind picks the branch, and owner is
 * cast to the type that branch expects, so the pair given to the constructor must match or the
 * cast throws ClassCastException. The branches print or report the exception and then restore
 * their presenter by closing a sheet, resetting a form, clearing a busy flag or showing a retry
 * prompt. Kind 0 is the one PairingPresenter registers for the PIN check.
 */
package app.data.loader;

import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingBM96ConnectionScreenPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.MeasurementSettingsPresenter;

import app.elrario.BTDevice;

import app.dashboard.chart.DeviceSyncManager;

import app.device.model.DeviceType;

import app.login.LoginPresenter;
import app.login.SignUpPresenter;
import app.login.SubmitAction;

import app.pairing2.PairingHelper;

import app.profile.tasks.ProfileDetailPresenter;
import app.profile.tasks.ResetFormAction;

import app.settings4.TextInputItem;

import measurement.types.MeasurementCategory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class PresenterErrorCallback implements AsyncOperation.IOnError {
    /**
     * Values 0 to 7 have their own branch; any other value falls to the default branch, which
     * expects a DeviceSettingsFragmentPresenter.
     */
    public final int errorKind;
    public final Object owner;

    public PresenterErrorCallback(final Object owner, final int errorKind) {
        this.errorKind = errorKind;
        this.owner = owner;
    }

    @Override
    public final void onError(final Exception ex) {
        switch (errorKind) {
            case 0: {
                final PairingPresenter pairingPresenter = (PairingPresenter)owner;
                Intrinsics.checkNotNullParameter(pairingPresenter, "this$0");
                ex.printStackTrace();
                // Reads the selection straight from pairingLogic; with nothing selected, only the
                // stack trace is printed and the sheet stays open.
                final DeviceType selectedDevice = pairingPresenter.pairingLogic.selectedDevice;
                if (selectedDevice != null) {
                    pairingPresenter.closeBottomSheet();
                    // The failure is reported only for a device that is currently connected; a
                    // selected but disconnected device only gets the sheet closed.
                    final BTDevice btDevice = pairingPresenter.bluetoothLogic.getConnectedDevice(selectedDevice, null, false);
                    if (btDevice != null) {
                        PairingHelper.reportPairingFailure(ex, btDevice);
                    }
                }
                return;
            }
            case 1: {
                final MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter)owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");
                measurementSettingsPresenter.selectCategory(MeasurementCategory.PULSE_OXY);
                return;
            }
            case 2: {
                final LoginPresenter loginPresenter = (LoginPresenter)owner;
                Intrinsics.checkNotNullParameter(loginPresenter, "this$0");
                ex.printStackTrace();
                // showRetryPrompt clears loading, sets failed and hands SubmitAction to the
                // callbacks with the first flag true; expanded is cleared afterwards.
                loginPresenter.showRetryPrompt(true, new SubmitAction(loginPresenter));
                loginPresenter.expanded.set(false);
                return;
            }
            case 3: {
                final SignUpPresenter signUpPresenter = (SignUpPresenter)owner;
                Intrinsics.checkNotNullParameter(signUpPresenter, "this$0");
                signUpPresenter.setLoading(false);
                Intrinsics.checkNotNullExpressionValue(ex, "it");
                // Offline-type failures get their own message
                final int messageRes = ((ex instanceof UnknownHostException ? true : ex instanceof ConnectException) ? true
                        : ex instanceof SocketTimeoutException) ? 2131821501 : 2131821502;
                // The cast assumes the sign-up content is a TextInputItem; its loading state is
                // cleared and its input re-enabled.
                final TextInputItem content = (TextInputItem)signUpPresenter.content;
                content.loadingState.set(false);
                content.enabledState.set(true);
                // Example: an UnknownHostException, ConnectException or SocketTimeoutException
                // sets 2131821501, while any other exception, such as IllegalStateException, sets
                // 2131821502.
                content.titleResId.set(messageRes);
                return;
            }
            case 4: {
                final AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = (AddTripleMeasurementFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
                addTripleMeasurementFragmentPresenter.resetForm();
                return;
            }
            case 5: {
                final PairingBM96ConnectionScreenPresenter connectionScreenPresenter = (PairingBM96ConnectionScreenPresenter)owner;
                Intrinsics.checkNotNullParameter(connectionScreenPresenter, "this$0");
                final DeviceSyncManager bluetoothLogic = connectionScreenPresenter.bluetoothLogic;
                final DeviceType deviceType = connectionScreenPresenter.getDeviceType2();
                // Throws inside the error callback when no device type is selected.
                Intrinsics.checkNotNull(deviceType);
                final BTDevice btDevice = bluetoothLogic.getConnectedDevice(deviceType, null, false);
                if (btDevice != null) {
                    Intrinsics.checkNotNullExpressionValue(ex, "exception");
                    PairingHelper.reportPairingFailure(ex, btDevice);
                }
                // Unlike kind 0, the stack trace is printed after the report and no sheet is
                // closed.
                ex.printStackTrace();
                return;
            }
            case 6: {
                final BottomSheetPresenter profileDetailPresenter = (ProfileDetailPresenter)owner;
                Intrinsics.checkNotNullParameter(profileDetailPresenter, "this$0");
                // The retry prompt passes false as the first flag and ResetFormAction as the
                // action.
                profileDetailPresenter.showRetryPrompt(false, ResetFormAction.INSTANCE);
                return;
            }
            case 7: {
                // Kind 7's owner is the Function0 to run rather than a presenter, so the failure
                // reaches that function after the trace is printed.
                final kotlin.jvm.functions.Function0 onErrorAction = (kotlin.jvm.functions.Function0)owner;
                Intrinsics.checkNotNullParameter(onErrorAction, "$onError");
                ex.printStackTrace();
                onErrorAction.invoke();
                return;
            }
            default: {
                final DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = (DeviceSettingsFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(deviceSettingsFragmentPresenter, "this$0");
                ex.printStackTrace();
                // Only the busy flag is cleared; no message or retry is shown.
                deviceSettingsFragmentPresenter.isBusy.set(false);
                return;
            }
        }
    }
}
