/*
 * Handles failures of background operations for several screens. The int selector decides what the
 * target observable is cast to and which recovery runs. Several branches log the stack trace and
 * clear a loading or saving flag. The dashboard branch and two others show a retry prompt, the
 * pairing branch reports the failure for the connected device, and the device-connect branch
 * re-enables its items.
 */
package app.menu;

import androidx.databinding.BaseObservable;

import app.data.loader.PairingPresenter;
import app.dashboard.chart.DeviceSyncManager;

import app.elrario.BTDevice;

import app.data.loader.BottomSheetPresenter;
import fit.settings.NoOpAction;

import app.chart.ChartPresenter;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.device.model.DeviceType;

import devicesettings.async.ActivityTrackerNoOpAction;
import devicesettings.async.DeviceConnectPresenter;
import devicesettings.async.WeightUnitPresenter;

import app.model.radio.BabyTaraPresenter;

import app.pairing2.PairingHelper;


import app.model.radio.PregnancySettingsPresenter;
import app.model.radio.UserSelectionPresenter;

public final class DashboardErrorHandler implements AsyncOperation.IOnError {
    /**
     * Must match the concrete type of target, or the cast in onError throws ClassCastException.
     */
    public final int type;

    public final BaseObservable target;

    public DashboardErrorHandler(BaseObservable target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onError(Exception exc) {
        switch (this.type) {
            case 0:
                {
                    DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.target;
                    // The running-load flag is cleared and hasPendingUpdate is set, so the next
                    // request is recorded as pending.
                    presenter.isDashboardUpdating = false;
                    presenter.hasPendingUpdate = true;
                    // The retry action is a RefreshLambda, so accepting the prompt calls
                    // reloadData on this same presenter.
                    presenter.showRetryPrompt(true, new RefreshLambda(presenter));
                    return;
                }
            case 1:
                {
                    BottomSheetPresenter presenter = (BottomSheetPresenter) this.target;
                    exc.printStackTrace();
                    // The prompt gets NoOpAction here, so its action does nothing.
                    presenter.showRetryPrompt(false, NoOpAction.INSTANCE);
                    return;
                }
            case 2:
                {
                    PregnancySettingsPresenter presenter = (PregnancySettingsPresenter) this.target;
                    exc.printStackTrace();
                    // The flag is cleared on failure so it does not stay set after the operation
                    // has ended.
                    presenter.saveInProgress.set(false);
                    return;
                }
            case 3:
                {
                    BabyTaraPresenter presenter = (BabyTaraPresenter) this.target;
                    presenter.loadingState.set(false);
                    return;
                }
            case 4:
                {
                    PairingPresenter presenter = (UserSelectionPresenter) this.target;
                    DeviceSyncManager bluetoothLogic = presenter.bluetoothLogic;
                    DeviceType deviceType = presenter.pairingLogic.deviceType;
                    // Looks up the device for the pairing's device type without a context. When
                    // none is returned, the error is dropped without a report.
                    BTDevice btDevice = bluetoothLogic.getConnectedDevice(deviceType, null, false);
                    if (btDevice != null) {
                        PairingHelper.reportPairingFailure(exc, btDevice);
                    }
                    return;
                }
            case 5:
                {
                    DeviceUpdateSettingsFragmentPresenter presenter = (DeviceUpdateSettingsFragmentPresenter) this.target;
                    exc.printStackTrace();
                    presenter.autoSyncState.set(false);
                    return;
                }
            case 6:
                {
                    DeviceConnectPresenter presenter = (DeviceConnectPresenter) this.target;
                    // On this screen failure re-enables the items instead of clearing a busy flag,
                    // and the error goes to Timber.
                    presenter.itemsEnabled.set(true);
                    timber.log.Timber.Forest.e(exc);
                    return;
                }
            case 7:
                {
                    WeightUnitPresenter presenter = (WeightUnitPresenter) this.target;
                    exc.printStackTrace();
                    // The prompt gets a no-op action, and the screen is then closed through the
                    // presenter's actions.
                    presenter.showRetryPrompt(false, ActivityTrackerNoOpAction.instance);
                    // The screen is closed right after the retry prompt is shown.
                    presenter.actions.onClose();
                    return;
                }
            default:
                {
                    // Every selector above 7, and any negative one, lands here and must carry a
                    // ChartPresenter.
                    ChartPresenter presenter = (ChartPresenter) this.target;
                    exc.printStackTrace();
                    presenter.loading.set(false);
                    return;
                }
        }
    }
}
