/*
 * Runs the user-selection step of pairing for a given device type, backed by a
 * UserSelectionPresenter2. Companion.newInstance packs the user list, an update flag and the
 * device type's ordinal into the arguments. createPresenter unpacks them, with defaults, and hands
 * them together with ten injected collaborators to the presenter, which reports back through
 * UserSelectionListener. Changing initials opens InitialsPickerDialogFragment with this fragment
 * as target, and onInitialsSelected either has the presenter save the chosen value as a background
 * task or only updates its in-memory user.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.ViewBindingInflater;
import app.ble.steps.DeviceTaskHandler;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.DashboardScrollBinding;
import app.device.model.DeviceType;
import app.di.NavigationUtils;
import app.model.radio.PresenterErrorHandler;
import app.model.radio.ScaleDataSuccessHandler;
import app.model.radio.UserSelectionPresenter2;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;
import de.renvivex.mvplib.presenter.MVPPresenter;
import profilesync.ProfileSyncContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PairingUserSelectionFragment extends HiltUserNewFragmentBase implements UserSelectionPresenter2.UserSelectionListener, InitialsPickerDialogFragment.InitialsSelectionListener {
    public static final Companion Companion = new Companion();
    /**
     * All ten fields must be set before createPresenter. profileLogic and userProfileLogic are
     * separate UserMigrationManager slots, and both are required.
     */
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public UserMigrationManager userProfileLogic;
    public DeviceSyncManager bluetoothLogic;
    public ChartItemFactory dashboardLogic;

    @Override
    public final MVPPresenter createPresenter() {
        int deviceTypeIndex;
        // The checks run from bluetoothLogic through userProfileLogic. The first null field throws
        // UninitializedPropertyAccessException with its name, so the presenter is only built when
        // all ten are present.
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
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
                                UserSessionLogic userSessionLogic = this.userSessionLogic;
                                if (userSessionLogic != null) {
                                    WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
                                    if (weightScaleLogic != null) {
                                        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
                                        if (profileSyncContext != null) {
                                            UserMigrationManager userProfileManager = this.userProfileLogic;
                                            if (userProfileManager != null) {
                                                Bundle arguments = getArguments();
                                                boolean updateExistingUser = false;
                                                if (arguments != null) {
                                                    // Missing arguments leave false, the same value that
                                                    // newInstance stores.
                                                    updateExistingUser = arguments.getBoolean("args.is-update-existing-user");
                                                }
                                                Bundle arguments2 = getArguments();
                                                List list = null;
                                                if (arguments2 != null) {
                                                    // The stored ArrayList is copied into a read-only
                                                    // list. No arguments or no key gives an empty list
                                                    // instead of null.
                                                    ArrayList parcelableArrayList = arguments2.getParcelableArrayList("key_users");
                                                    if (parcelableArrayList != null) {
                                                        list = CollectionsKt.toList(parcelableArrayList);
                                                    }
                                                }
                                                if (list == null) {
                                                    list = EmptyList.INSTANCE;
                                                }
                                                DeviceType[] values = DeviceType.values();
                                                Bundle arguments3 = getArguments();
                                                if (arguments3 != null) {
                                                    // getInt also yields 0 for a missing key, so both
                                                    // paths fall back to the first DeviceType constant.
                                                    deviceTypeIndex = arguments3.getInt("args.device-type");
                                                } else {
                                                    deviceTypeIndex = 0;
                                                }
                                                // The stored ordinal indexes values(), so the round
                                                // trip depends on DeviceType keeping its constant
                                                // order. For example, a type stored with ordinal 2
                                                // comes back as values()[2], and an ordinal outside
                                                // the array throws ArrayIndexOutOfBoundsException.
                                                return new UserSelectionPresenter2(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, userProfileManager, updateExistingUser, list, values[deviceTypeIndex], this);
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
                                            throw null;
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
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // Inflates the layout by resource id through data binding, without attaching it to the
        // parent.
        ViewDataBinding inflate = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558534, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        DashboardScrollBinding dashboardScrollBinding = (DashboardScrollBinding) inflate;
        // The cast assumes that mPresenter holds the UserSelectionPresenter2 built by
        // createPresenter.
        dashboardScrollBinding.setPresenter((UserSelectionPresenter2) this.mPresenter);
        Objects.requireNonNull(this);
        View root = dashboardScrollBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public PairingUserSelectionFragment() {
        new LinkedHashMap();
    }

    @Override // app.ui.dialog.BaseMvpFragment
    public final Integer getMenuResId() {
        boolean updateExistingUser;
        Bundle arguments = getArguments();
        if (arguments != null) {
            updateExistingUser = arguments.getBoolean("args.is-update-existing-user");
        } else {
            updateExistingUser = false;
        }
        // Chooses between two menu resources by the update flag. Fragments made by newInstance
        // always get the second, because newInstance stores false.
        if (updateExistingUser) {
            return Integer.valueOf(2131821013);
        }
        return Integer.valueOf(2131822404);
    }

    @Override // app.ui.dialog.BaseMvpFragment
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override // app.model.radio.UserSelectionPresenter2.UserSelectionListener
    public final void onChangeInitials(String initials, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        FragmentActivity activity = getActivity();
        // Nothing is shown if the fragment has no activity. Otherwise the picker receives the
        // current initials and the list, with this fragment set as its target.
        if (activity != null) {
            NavigationUtils.showDialogWithFlags(activity, InitialsPickerDialogFragment.class, new InitialsBundleAction(initials, list), new TargetFragmentAction(this), 8);
        }
    }

    @Override // app.model.radio.UserSelectionPresenter2.UserSelectionListener
    public final void onDisconnected() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // When the presenter reports a disconnect, this leaves the screen the way a back press
            // would; a detached fragment ignores the call.
            activity.onBackPressed();
        }
    }

    @Override // app.pairing.InitialsPickerDialogFragment.InitialsSelectionListener
    public final void onInitialsSelected(String initials) {
        UserSelectionPresenter2 presenter = (UserSelectionPresenter2) this.mPresenter;
        Objects.requireNonNull(presenter);
        // In edit mode the initials are saved by a background task. isSaving is raised first, the
        // success and error handlers are attached before execute, and the method returns without
        // changing the local name.
        if (presenter.isEditMode) {
            presenter.isSaving.set(true);
            presenter.doInBackground(1002, new DeviceTaskHandler(presenter, initials, 19)).addOnSuccess(new ScaleDataSuccessHandler(presenter, 3))
                    .addOnError(new PresenterErrorHandler(presenter, 4)).execute();
            return;
        }
        // Outside edit mode only the presenter's name changes, and the items are rebuilt when a
        // user is selected; with no selected user, just the name is set.
        presenter.setUserName(initials);
        WeightUser weightUser = presenter.selectedUser;
        if (weightUser != null) {
            presenter.buildItems(weightUser);
        }
    }

    public static final class Companion {
        public final PairingUserSelectionFragment newInstance(List<WeightUser> users, DeviceType deviceType) {
            Intrinsics.checkNotNullParameter(users, "users");
            PairingUserSelectionFragment fragment = new PairingUserSelectionFragment();
            Bundle bundle = new Bundle();
            // putParcelableArrayList needs an ArrayList, so the incoming list is copied, and later
            // changes to the caller's list do not reach the arguments.
            bundle.putParcelableArrayList("key_users", new ArrayList<>(users));
            bundle.putBoolean("args.is-update-existing-user", false);
            // Stores the ordinal, which createPresenter reads back as an index into
            // DeviceType.values(); a null deviceType throws here.
            bundle.putInt("args.device-type", deviceType.ordinal());
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
