/*
 * Builds a UserSelectionPresenter around one WeightUser taken from the fragment arguments, and
 * binds it into the inflated layout. createPresenter passes nine injected collaborators, the user
 * and this fragment as listener to the presenter. createContentView then casts mPresenter back to
 * UserSelectionPresenter to set it as the binding's view model, so the presenter has to exist
 * before the view is built.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.ActionScrollBinding;
import app.model.radio.UserSelectionPresenter;
import app.profile.model.Gender;
import app.userprofile2.UserMigrationManager;
import app.weight.ActivityLevel;
import de.renvivex.mvplib.presenter.MVPPresenter;
import profilesync.ProfileSyncContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PairingUserExistingFragment extends HiltUserExistingFragmentBase implements UserSelectionPresenter.UserSelectionListener {
    public static final Companion Companion = new Companion();
    /**
     * All nine collaborators must be assigned before createPresenter runs; it throws
     * UninitializedPropertyAccessException naming the first one still null.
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

    @Override
    public final MVPPresenter createPresenter() {
        WeightUser weightUser;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads a single WeightUser parcelable. Missing arguments or a missing key leave null,
            // which the next step replaces.
            weightUser = (WeightUser) arguments.getParcelable("existing_users");
        } else {
            weightUser = null;
        }
        if (weightUser == null) {
            // Placeholder built from zeros, an empty string, MALE and ActivityLevel.NONE, so the
            // presenter never receives a null user.
            weightUser = new WeightUser(0L, "", 0L, 0, Gender.MALE, ActivityLevel.NONE);
        }
        // The fields are checked in turn from bluetoothLogic through dateTimeFormatLogic. The
        // first null one aborts with an exception carrying its field name, so the presenter is
        // built only when all nine are set.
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
                                            // Passing this registers the fragment as the
                                            // presenter's UserSelectionListener.
                                            return new UserSelectionPresenter(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, weightUser, this);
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
        ViewDataBinding inflate = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558533, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        ActionScrollBinding actionScrollBinding = (ActionScrollBinding) inflate;
        // mPresenter must hold the UserSelectionPresenter from createPresenter; any other type
        // throws ClassCastException here.
        actionScrollBinding.setViewModel((UserSelectionPresenter) this.mPresenter);
        View root = actionScrollBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public PairingUserExistingFragment() {
        new LinkedHashMap();
    }

    public static final class Companion {
    }
}
