/*
 * Shows a selection screen driven by MemorySelectionPresenter2 for an optional device type, built
 * from the injected logic objects with this fragment as listener. The device type arrives as an
 * enum ordinal in the arguments, and the presenter is bound into the inflated layout. When the
 * presenter reports a dismissal, the fragment pops the activity's back stack.
 */
package app.pairing;

import android.os.BaseBundle;
import android.view.View;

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
import app.databinding.RecyclerListBinding5;
import app.device.model.DeviceType;
import app.model.radio.MemorySelectionPresenter2;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import de.renvivex.mvplib.presenter.MVPPresenter;
import profilesync.ProfileSyncContext;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairingBoundarySelectionFragment extends HiltBoundarySelectionFragmentBase implements MemorySelectionPresenter2.MemorySelectionListener {

    /**
     * Consumed only by createPresenter, so they must be set before it runs.
     */
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public DeviceSyncManager bluetoothLogic;
    public ChartItemFactory dashboardLogic;
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public PairingBoundarySelectionFragment() {
        super();
    }

    @Override
    public final MVPPresenter createPresenter() {
        DeviceType deviceType = null;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments deviceType stays null, but Bundle.getInt returns 0 for a missing
            // key, so arguments without the key select DeviceType.values()[0]. Index 2 picks the
            // third constant, and an index at or beyond the constant count throws
            // ArrayIndexOutOfBoundsException.
            int index = arguments.getInt("args.device-type");
            // -1 marks that no device type was given
            if (index != -1) {
                deviceType = DeviceType.values()[index];
            }
        }
        return new MemorySelectionPresenter2(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, this, deviceType);
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821012;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void onDismissed() {
        // Pops the top entry of the activity's back stack; with no activity nothing happens.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflaterAndContainer) {
        // The casts require a RecyclerListBinding5 from this layout and a
        // MemorySelectionPresenter2 in mPresenter.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflaterAndContainer.inflater,
                2131558521,
                inflaterAndContainer.parent,
                false );
        ((RecyclerListBinding5)binding).setPresenter((MemorySelectionPresenter2) mPresenter);
        View view = binding.getRoot();
        return view;
    }
}
