/*
 * Shows a tara-mode setting screen backed by BabyTaraPresenter, either as a pairing step or
 * standalone. Factory.newInstance marks the pairing step and stores the device type as an ordinal,
 * and createPresenter reads both back. It hands the presenter the injected logic objects, with
 * this fragment as its action callback. The presenter's callbacks clear its savingState, reopen
 * the current step, or leave through the activity's back handling.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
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
import app.databinding.SwitchBinding4;
import app.device.model.DeviceType;
import app.model.radio.BabyTaraPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import de.renvivex.mvplib.presenter.MVPPresenter;
import profilesync.ProfileSyncContext;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairingTaraModeFragment extends HiltTaraModeFragmentBase implements BabyTaraPresenter.BabyTaraActions {

    public DeviceSyncManager bluetoothLogic;
    public ChartItemFactory dashboardLogic;
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public PairingTaraModeFragment() {
        super();
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Without arguments the flag defaults to false and the ordinal to 0, so
        // DeviceType.values()[0] is used; with arguments but no device-type key, getInt also gives
        // 0. An ordinal outside the enum range throws ArrayIndexOutOfBoundsException.
        return new BabyTaraPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, this, getArguments() != null ? getArguments().getBoolean("args.is-device-pairing-step") : false, DeviceType.values()[getArguments() != null ? getArguments().getInt("args.device-type") : 0]);
    }

    @Override
    public final Integer getMenuResId() {
        return 2131822124;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return isBottomSheetEnabled() ? BaseMvpFragment.NavigationType.NONE : BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void onSkip() {
        ((BabyTaraPresenter) this.mPresenter).openCurrentStep();
    }

    @Override
    public final void initPairingContent() {
        BabyTaraPresenter mPresenter = (BabyTaraPresenter) this.mPresenter;
        // The saving indicator is cleared in every case, but the step is reopened only in edit
        // mode.
        mPresenter.savingState.set(false);
        if (mPresenter.isEditMode) {
            PairingProcess pairingProcess = mPresenter.pairingLogic;
            // Copied before openCurrentStep so the reopened step sees isMeasurementStep equal to
            // the current permission state.
            pairingProcess.isMeasurementStep = pairingProcess.isPermissionGranted;
            mPresenter.openCurrentStep();
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflaterAndContainer) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflaterAndContainer.inflater,
                2131558532,
                inflaterAndContainer.parent,
                false );
        ((SwitchBinding4)binding).setItem(((BabyTaraPresenter) mPresenter));
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void hideLoading() {
        ((BabyTaraPresenter) this.mPresenter).savingState.set(false);
    }

    @Override
    public final void onConfirm() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Shared instance; newInstance keeps no state between calls.
     */
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        public final PairingTaraModeFragment newInstance(DeviceType deviceType) {
            PairingTaraModeFragment taraModeFragment = new PairingTaraModeFragment();
            Bundle bundle = new Bundle();
            // Always true here, so fragments built through the factory run as a pairing step; only
            // fragments created without these arguments see false.
            bundle.putBoolean("args.is-device-pairing-step", true);
            // Stored as an ordinal and decoded with values()[index] in createPresenter, so the
            // encoding depends on the order of the DeviceType constants.
            bundle.putInt("args.device-type", deviceType.ordinal());
            taraModeFragment.setArguments(bundle);
            return taraModeFragment;
        }
    }
}
