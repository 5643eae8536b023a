/*
 * Shows the user data form used during pairing. createPresenter reads a selected user and an
 * existing user from the arguments, and substitutes a blank placeholder user for either one that
 * is missing. It then checks that every injected dependency is set and builds a
 * PairingUserDataPresenter, which the inflated binding displays. The fragment itself is handed to
 * the presenter as its UserDataActions callback.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;
import app.weight.ActivityLevel;
import app.bloodpressure4.WeightUser;
import app.ui.dialog.BaseMvpFragment;
import app.analytics.ViewBindingInflater;
import app.profile.model.Gender;
import app.model.radio.PairingUserDataPresenter;
import app.databinding.TwoButtonScrollBinding;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

/**
 * [BaseMvpFragment] used to enter user data for pairing
 */
public final class UserSelectionFragment extends HiltSelectedUserFragmentBase
        implements PairingUserDataPresenter.UserDataActions {
    /**
     * Holds an empty Companion that has no factory methods.
     */
    public static final UserSelectionFragment.Companion COMPANION = new UserSelectionFragment.Companion();

    /**
     * The ten fields from here to dashboardLogic are all checked in createPresenter.
     * userProfileLogic is a second field of the same type as profileLogic, and it is passed to the
     * presenter as its own argument.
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
        Bundle arguments = getArguments();
        WeightUser selectedUser;
        if (arguments != null) {
            // The parcelable under selected_user must be a WeightUser, because any other type
            // stored there makes this cast throw ClassCastException.
            selectedUser = (WeightUser) arguments.getParcelable("selected_user");
        } else {
            selectedUser = null;
        }
        // Missing arguments or a missing entry give a placeholder built from 0L, an empty name,
        // 0L, 0, MALE and ActivityLevel.NONE, so the presenter never receives a null selected
        // user.
        if (selectedUser == null) {
            Gender gender = Gender.MALE;
            ActivityLevel activityLevel = ActivityLevel.NONE;
            selectedUser = new WeightUser(0L, "", 0L, 0, gender, activityLevel);
        }
        Bundle existingArguments = getArguments();
        WeightUser existingUser;
        if (existingArguments != null) {
            existingUser = (WeightUser) existingArguments.getParcelable("existing_user");
        } else {
            existingUser = null;
        }
        // The existing user falls back to its own placeholder, built the same way but as a
        // separate object from the selected user's placeholder.
        if (existingUser == null) {
            Gender gender = Gender.MALE;
            ActivityLevel activityLevel = ActivityLevel.NONE;
            existingUser = new WeightUser(0L, "", 0L, 0, gender, activityLevel);
        }
        // The dependencies are checked in turn, the first unset one throws with its field name,
        // and no presenter is built in that case.
        DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
        if (bluetoothLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
            throw null;
        }
        ChartItemFactory dashboardLogic = this.dashboardLogic;
        if (dashboardLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            throw null;
        }
        MeasurementDataLogic dataLogic = this.dataLogic;
        if (dataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            throw null;
        }
        GoalsManager goalsLogic = this.goalsLogic;
        if (goalsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            throw null;
        }
        PairingProcess pairingLogic = this.pairingLogic;
        if (pairingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
            throw null;
        }
        UserMigrationManager profileLogic = this.profileLogic;
        if (profileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
            throw null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
        if (weightScaleLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            throw null;
        }
        ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
        if (dateTimeFormatLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        UserMigrationManager userProfileLogic = this.userProfileLogic;
        if (userProfileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        // Argument order matters here: selectedUser comes before existingUser, and because both
        // have the same type, swapping them would still compile.
        return new PairingUserDataPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic,
                profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, userProfileLogic, selectedUser,
                existingUser, this);
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        // The presenter is bound as the layout's details, so the layout reads its values from it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558531, inflater.parent, false);
        ((TwoButtonScrollBinding) binding).setDetails((PairingUserDataPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    public UserSelectionFragment() {
        super();
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // This screen always shows the back arrow, whether or not it runs inside pairing.
        return BaseMvpFragment.NavigationType.BACK;
    }

    public static final class Companion {}
}
