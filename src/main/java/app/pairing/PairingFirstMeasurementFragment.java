/*
 * Shows the first-measurement pairing step. It builds a FirstMeasurementPresenter from ten
 * injected services and binds a data-binding layout with that presenter as its item. Back
 * navigation is used. getMenuResId yields the name resource of the device selected in the
 * presenter's pairing logic.
 */
package app.pairing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.ButtonPanelBinding;
import app.device.model.DeviceType;
import app.model.radio.FirstMeasurementPresenter;
import app.resourcemap.DeviceResources;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import de.renvivex.mvplib.presenter.MVPPresenter;

import javax.inject.Inject;

public final class PairingFirstMeasurementFragment extends PairingFirstMeasurementBaseFragment {
    @Inject
    public DeviceSyncManager bluetoothLogic;
    @Inject
    public ChartItemFactory dashboardLogic;
    @Inject
    public MeasurementDataLogic dataLogic;
    @Inject
    public GoalsManager goalsLogic;
    @Inject
    public PairingProcess pairingLogic;
    @Inject
    public UserMigrationManager profileLogic;
    @Inject
    public UserSessionLogic userSessionLogic;
    @Inject
    public WeightScaleLogic weightScaleLogic;
    @Inject
    public ProfileSyncContext dateTimeFormatLogic;
    @Inject
    public DeviceResources deviceTypeResourceProvider;

    public PairingFirstMeasurementFragment() {
        super();
    }

    @Nullable
    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Nullable
    @Override
    public final Integer getMenuResId() {

        Integer name = null;

        // mPresenter is null until the presenter exists, and the selected device may be unset;
        // either case returns null.
        FirstMeasurementPresenter presenter = (FirstMeasurementPresenter) mPresenter;

        if (presenter != null) {
            DeviceType selectedDevice = presenter.pairingLogic.selectedDevice;
            if (selectedDevice != null) {
                // Uses the injected resource provider, which must already be set when a device is
                // present.
                name = deviceTypeResourceProvider.getDeviceNameRes(selectedDevice);
            }
        }

        return name;
    }

    @NonNull
    @Override
    public final MVPPresenter createPresenter() {
        return new FirstMeasurementPresenter(
                bluetoothLogic,
                dashboardLogic,
                dataLogic,
                goalsLogic,
                pairingLogic,
                profileLogic,
                userSessionLogic,
                weightScaleLogic,
                dateTimeFormatLogic,
                deviceTypeResourceProvider);
    }

    @Override
    public final View createContentView(@NonNull ViewBindingInflater inflater) {
        // attachToRoot is false, so the returned root is attached by the caller rather than added
        // to the parent here.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater,
                2131558524, inflater.parent, false);

        ((ButtonPanelBinding) binding).setItem((FirstMeasurementPresenter) mPresenter);

        // The binding must be a ButtonPanelBinding for the cast above to succeed.
        return binding.getRoot();
    }
}
