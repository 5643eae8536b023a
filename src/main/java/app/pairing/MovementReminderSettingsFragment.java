/*
 * Settings screen for a movement reminder. createPresenter builds a MovementReminderPresenter from
 * ten service fields plus an optional DeviceType read from the arguments, and createContentView
 * binds that presenter into the inflated layout. The fragment handles both dialog callbacks and
 * presenter actions: the AS87_MOVEMENT_REMINDER_SAVE dialog either reloads settings or leaves the
 * screen, onFinished leaves it, and a deep link can open the privacy policy. When the view is
 * destroyed, the presenter's modified value is sent to the target fragment as a result.
 */
package app.pairing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.DropdownBinding;
import app.data.loader.NavigationEvent;
import app.device.model.DeviceType;
import app.model.radio.MovementReminderPresenter;
import app.pairing2.PairingHelper;
import profilesync.ProfileSyncContext;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.userprofile2.UserMigrationManager;
import kotlin.jvm.internal.Intrinsics;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import app.contract3.VideoConverter;
import de.renvivex.mvplib.presenter.MVPPresenter;
import legal.AccountAction;
import legal.LegalDocument;
import ui.ClickHandler;

public final class MovementReminderSettingsFragment extends HiltMovementReminderFragmentBase
        implements DecisionDialogFragment.Actions, MovementReminderPresenter.MovementReminderActions {

    public static final int REQUEST_CODE = 0;

    /**
     * The ten service fields below start as null and must all be assigned before createPresenter
     * runs; otherwise it throws and names the first missing one.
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

    public VideoConverter movementReminderSettingsDatabase;

    @Override
    public final MVPPresenter createPresenter() {
        // Each field is checked in declaration order. The first null one makes
        // Intrinsics.throwUninitializedPropertyAccessException throw
        // UninitializedPropertyAccessException with that field's name, so the throw null lines
        // after those calls never run.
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
                                            VideoConverter settingsDatabase = this.movementReminderSettingsDatabase;
                                            if (settingsDatabase != null) {
                                                // Missing arguments or a missing args.deviceType key
                                                // leave deviceType null; the presenter is still
                                                // built.
                                                Bundle arguments = getArguments();
                                                if (arguments != null) {
                                                    String deviceTypeName = arguments.getString("args.deviceType");
                                                    if (deviceTypeName != null) {
                                                        // valueOf needs the exact constant name, so "PO60"
                                                        // gives DeviceType.PO60; an unknown name throws
                                                        // IllegalArgumentException.
                                                        deviceType = DeviceType.valueOf(deviceTypeName);
                                                    }
                                                }
                                                return new MovementReminderPresenter(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, sessionLogic, scaleLogic, profileSyncContext, settingsDatabase, this, deviceType);
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("movementReminderSettingsDatabase");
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
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final Integer getMenuResId() {
        return Integer.valueOf(2131820941);
    }

    @Override
    public final View.OnClickListener getBackClickListener() {
        // Back taps are handled by a ClickHandler built for this fragment.
        return new ClickHandler(this, 5);
    }

    @Override
    public final void onDestroyView() {
        // Sent on every view destruction, not only when leaving the screen; without a target
        // fragment nothing is sent.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // Result code -1 equals Activity.RESULT_OK, and shouldUpdateRemoteData carries the
            // presenter's modified value read at this moment. Requires mPresenter to be a non-null
            // MovementReminderPresenter.
            targetFragment.onActivityResult(getTargetRequestCode(), -1, new Intent().putExtra("shouldUpdateRemoteData", ((MovementReminderPresenter) mPresenter).modified.get()));
        }
        super.onDestroyView();
    }

    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only deep-link clicks with a host activity are handled, and of their links only
        // DATA_PROTECTION opens a screen; other links and other actions do nothing here.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity hostactivity = getActivity();
            if (hostactivity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                // A switch on the link enum; a null link would throw NullPointerException before
                // any case is reached.
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.Launcher companion = FragmentActivity.Companion;
                        // Opens the privacy-policy screen through FragmentActivity's launcher,
                        // passing the privacy-policy document.
                        companion.start(hostactivity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {
            int i = PairingHelper.INITIAL_VALUE;
        }
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        // Dismissal needs no reaction; only the non-null parameter checks run, and they throw on
        // null.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the save dialog is handled: entering text dismisses it and reloads the settings
        // through the presenter, while confirming (below) dismisses it and leaves the screen.
        if (type == DialogType.AS87_MOVEMENT_REMINDER_SAVE) {
            dialog.dismiss();
            ((MovementReminderPresenter) mPresenter).loadSettings();
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        if (type == DialogType.AS87_MOVEMENT_REMINDER_SAVE) {
            dialog.dismiss();
            ComponentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                // Confirming saves nothing here; it only closes the dialog and navigates back, and
                // the back press is skipped when the fragment is detached.
                hostActivity.onBackPressed();
            }
        }
    }

    @Override
    public final void onFinished() {
        // Leaves the screen through the host's back press; when the fragment is detached there is
        // no activity and nothing happens.
        ComponentActivity hostactivity = getActivity();
        if (hostactivity != null) {
            hostactivity.onBackPressed();
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater viewbindinginflater) {
        // attachToParent is false, so the parent only supplies layout parameters and the caller
        // adds the returned root.
        ViewDataBinding viewdatabinding = DataBindingUtil.inflate(viewbindinginflater.inflater, 2131558527, viewbindinginflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(viewdatabinding, "binding");
        // The layout's binding must be a DropdownBinding or the cast throws; setUnit hands it the
        // presenter, so mPresenter must already exist.
        DropdownBinding dropdownBinding = (DropdownBinding) viewdatabinding;
        dropdownBinding.setUnit((MovementReminderPresenter) mPresenter);
        View view = dropdownBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}
