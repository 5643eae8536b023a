/*
 * Hosts the auto pulse settings screen by checking the injected dependencies and handing them,
 * with an optional device type from the arguments, to an AutoPulseSettingsPresenter. The inflated
 * binding is bound to that presenter, and the fragment itself serves as the presenter's action
 * callback. It also listens to decision dialogs: for the save dialog, entering text saves, while
 * confirming only leaves the screen. When the view is destroyed, the presenter's modified flag
 * goes back to the target fragment as an activity result.
 */
package app.pairing;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;
import app.device.model.DeviceType;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.data.loader.NavigationEvent;
import app.model.radio.AutoPulseSettingsPresenter;
import app.databinding.DropdownBinding4;
import legal.AccountAction;
import legal.LegalDocument;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import app.contract3.PurchaseConverter;

public final class AutoPulseFragment extends HiltAutoPulseFragmentBase
        implements AutoPulseSettingsPresenter.AutoPulseActions, DecisionDialogFragment.Actions {

    /**
     * The ten public fields from here to dashboardLogic must be set before createPresenter runs,
     * because each one is checked there and the first one still null stops presenter creation.
     */
    public MeasurementDataLogic dataLogic;

    public GoalsManager goalsLogic;

    public PairingProcess pairingLogic;

    public UserMigrationManager profileLogic;

    public UserSessionLogic userSessionLogic;

    public WeightScaleLogic weightScaleLogic;

    public ProfileSyncContext dateTimeFormatLogic;

    public PurchaseConverter autoPulseSettingsDatabase;

    public DeviceSyncManager bluetoothLogic;

    public ChartItemFactory dashboardLogic;

    @Override
    public final MVPPresenter createPresenter() {
        // Each dependency is read into a local and checked.
        // Intrinsics.throwUninitializedPropertyAccessException throws with the field's name, so
        // the throw after it is not reached and the presenter never gets a null dependency.
        DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
        // deviceType stays null when there are no arguments or no args.deviceType entry, and in
        // that case the presenter receives null.
        DeviceType deviceType = null;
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
        PurchaseConverter autoPulseSettingsDatabase = this.autoPulseSettingsDatabase;
        if (autoPulseSettingsDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPulseSettingsDatabase");
            throw null;
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String deviceTypeName = arguments.getString("args.deviceType");
            if (deviceTypeName != null) {
                // The stored string must be the exact name of a DeviceType constant, because
                // valueOf throws IllegalArgumentException for any other text, such as the name in
                // a different case.
                deviceType = DeviceType.valueOf(deviceTypeName);
            }
        }
        // The fragment itself is passed as the presenter's action callback, together with the
        // possibly null deviceType.
        return new AutoPulseSettingsPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic,
                profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, autoPulseSettingsDatabase,
                this, deviceType);
    }

    @Override
    public final void onDestroyView() {
        // Tell the calling fragment whether the remote data needs to be refreshed
        Fragment targetFragment = getTargetFragment();
        // Without a target fragment, no result is sent.
        if (targetFragment != null) {
            // The result code -1 equals Activity.RESULT_OK, and the extra carries the presenter's
            // modified flag as it stands when the view goes away.
            int targetRequestCode = getTargetRequestCode();
            Intent intent = new Intent();
            intent.putExtra("shouldUpdateRemoteData", ((AutoPulseSettingsPresenter) mPresenter).modified.get());
            targetFragment.onActivityResult(targetRequestCode, -1, intent);
        }
        // The result is sent before the superclass teardown runs.
        super.onDestroyView();
    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only a DeepLinkClicked event whose link is DATA_PROTECTION does anything, opening the
        // privacy policy screen from the host activity. Other events, other links, and a detached
        // fragment are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction document = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (document) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        // Inflates the layout into the given parent without attaching it, then binds the presenter
        // as the item so the layout reads its values from it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558519, inflater.parent, false);
        ((DropdownBinding4) binding).setItem((AutoPulseSettingsPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    public AutoPulseFragment() {
        super();
    }

    /**
     * Dismissing a dialog needs no handling on this screen.
     */
    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
    }

    @Override
    public final Integer getMenuResId() {
        return 2131820947;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // The back arrow is fixed here, unlike the pregnancy screen, where it depends on bottom
        // sheet mode.
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String value) {
        // Only the auto sleep save dialog is handled: text entry dismisses it and then saves
        // through the presenter, and other dialog types are ignored.
        if (type == DialogType.AS87_AUTO_SLEEP_SAVE) {
            dialog.dismiss();
            ((AutoPulseSettingsPresenter) mPresenter).saveSettings();
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        // Confirming the same dialog dismisses it and leaves the screen through the back press,
        // without calling saveSettings.
        if (type == DialogType.AS87_AUTO_SLEEP_SAVE) {
            dialog.dismiss();
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final void onFinished() {
        // Leaving goes through the host's onBackPressed so that its usual back handling applies,
        // and nothing happens while detached.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
