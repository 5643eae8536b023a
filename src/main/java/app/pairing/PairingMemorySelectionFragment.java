/*
 * Hosts a MemorySelectionPresenter for an optional DeviceType. Factory stores the type's ordinal,
 * or -1, in the arguments, and createPresenter reads it back before building the presenter from
 * nine service fields. createContentView binds the presenter into a ToggleButtonBinding layout,
 * getMenuResId maps the presenter's device type to a name resource through
 * deviceTypeResourceProvider, and onClose pops the host activity's back stack.
 */
package app.pairing;

import android.os.Bundle;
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
import app.databinding.ToggleButtonBinding;
import app.device.model.DeviceType;
import app.model.radio.MemorySelectionPresenter;
import profilesync.ProfileSyncContext;
import app.resourcemap.DeviceResources;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import kotlin.jvm.internal.Intrinsics;
import de.renvivex.mvplib.presenter.MVPPresenter;

public final class PairingMemorySelectionFragment extends PairingMemorySelectionBaseFragment
        implements MemorySelectionPresenter.MemorySelectionCallback {

    /**
     * The nine fields through dateTimeFormatLogic must be set before createPresenter runs;
     * deviceTypeResourceProvider is only needed by getMenuResId.
     */
    public DeviceSyncManager bluetoothLogic;

    public ChartItemFactory dashboardLogic;

    public MeasurementDataLogic dataLogic;

    public GoalsManager goalsLogic;

    public PairingProcess pairingLogic;

    public UserMigrationManager profileLogic;

    public UserSessionLogic userSessionLogic;

    public WeightScaleLogic weightScaleLogic;

    public ProfileSyncContext dateTimeFormatLogic;

    public DeviceResources deviceTypeResourceProvider;

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        /**
         * Use this rather than the constructor, so the device type reaches createPresenter through
         * the arguments.
         */
        public final PairingMemorySelectionFragment newInstance(DeviceType deviceType) {
            PairingMemorySelectionFragment fragment = new PairingMemorySelectionFragment();
            Bundle bundle = new Bundle();
            // -1 stands for no device type
            bundle.putInt("args.device_type", deviceType != null ? deviceType.ordinal() : -1);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final MVPPresenter createPresenter() {
        // The first unset field in this chain throws UninitializedPropertyAccessException with its
        // name, so the throw null lines are never reached.
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        DeviceType deviceType = null;
        if (deviceSyncManager != null) {
            ChartItemFactory chartItemFactory = this.dashboardLogic;
            if (chartItemFactory != null) {
                MeasurementDataLogic measurementDataLogic = this.dataLogic;
                if (measurementDataLogic != null) {
                    GoalsManager goalsManager = this.goalsLogic;
                    if (goalsManager != null) {
                        PairingProcess pairingProcess = this.pairingLogic;
                        if (pairingProcess != null) {
                            UserMigrationManager userMigrationManager = this.profileLogic;
                            if (userMigrationManager != null) {
                                UserSessionLogic sessionLogic = this.userSessionLogic;
                                if (sessionLogic != null) {
                                    WeightScaleLogic scaleLogic = this.weightScaleLogic;
                                    if (scaleLogic != null) {
                                        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
                                        if (profileSyncContext != null) {
                                            Bundle arguments = getArguments();
                                            if (arguments != null) {
                                                // getInt returns 0 for a missing key, so arguments
                                                // without args.device_type select the constant at
                                                // ordinal 0, not null; only an explicit -1 or no
                                                // arguments leave deviceType null.
                                                int deviceTypeIndex = arguments.getInt("args.device_type");
                                                if (deviceTypeIndex != -1) {
                                                    // An index outside the enum's range throws
                                                    // ArrayIndexOutOfBoundsException.
                                                    deviceType = DeviceType.values()[deviceTypeIndex];
                                                }
                                            }
                                            return new MemorySelectionPresenter(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, sessionLogic, scaleLogic, profileSyncContext, this, deviceType);
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
        throw null;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final Integer getMenuResId() {
        // Null before createPresenter has run, and also when the presenter has no device type; in
        // both cases no resource id is returned.
        MemorySelectionPresenter presenter = (MemorySelectionPresenter) this.mPresenter;
        if (presenter == null) {
            return null;
        }
        DeviceType deviceType = presenter.getDeviceType();
        if (deviceType != null) {
            DeviceResources deviceResources = this.deviceTypeResourceProvider;
            if (deviceResources != null) {
                // A non-null device type yields the name resource that deviceTypeResourceProvider
                // maps it to; if that field was never set, the next line throws.
                return Integer.valueOf(deviceResources.getDeviceNameRes(deviceType));
            }
            Intrinsics.throwUninitializedPropertyAccessException("deviceTypeResourceProvider");
            throw null;
        }
        return null;
    }

    @Override
    public final void onClose() {
        // When the fragment is detached there is no activity, so closing does nothing; otherwise
        // the top back-stack entry is popped, asynchronously, as popBackStack does.
        androidx.fragment.app.FragmentActivity hostactivity = getActivity();
        if (hostactivity != null) {
            // Taken from the host's getSupportFragmentManager, so this pops the activity-level
            // stack, not a child fragment stack.
            androidx.fragment.app.FragmentManager fragmentmanager = hostactivity.getSupportFragmentManager();
            if (fragmentmanager != null) {
                fragmentmanager.popBackStack();
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater viewbindinginflater) {
        // Inflated unattached; the binding must be a ToggleButtonBinding and receives the
        // presenter through setViewModel, so createPresenter must already have run.
        ViewDataBinding viewdatabinding = DataBindingUtil.inflate(viewbindinginflater.inflater, 2131558526, viewbindinginflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(viewdatabinding, "binding");
        ToggleButtonBinding toggleButtonBinding = (ToggleButtonBinding) viewdatabinding;
        toggleButtonBinding.setViewModel((MemorySelectionPresenter) mPresenter);
        View view = toggleButtonBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}
