/*
 * Shows the auto-sleep settings screen of an activity tracker. createPresenter builds an
 * ActivityTrackerSettingsPresenter from the public logic fields and a device type read from the
 * arguments, and createContentView binds that presenter into the inflated layout. The presenter
 * reports completion through onFinished, which navigates back. The save decision dialog either
 * re-reads the settings or leaves the screen. When the view is destroyed, the presenter's
 * hasChanges flag is handed to the target fragment as an activity result.
 */
package app.pairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import app.data.loader.NavigationEvent;
import app.databinding.ContentBinding3;
import app.device.model.DeviceType;
import app.model.radio.ActivityTrackerSettingsPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import device.settings.SettingsStore;
import legal.AccountAction;
import legal.LegalDocument;

import profilesync.ProfileSyncContext;

import de.renvivex.mvplib.presenter.MVPPresenter;

public final class AutoSleepFragment extends PairingBaseFragment implements DecisionDialogFragment.Actions, ActivityTrackerSettingsPresenter.ActivityTrackerActions {
    /**
     * These public fields are assigned from outside and are passed unchanged into the presenter by
     * createPresenter. A field that is still unset at that moment reaches the presenter as null.
     */
    public ChartItemFactory dashboardLogic;
    public DeviceSyncManager bluetoothLogic;
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public SettingsStore settingsDatabase;

    @Override // BaseMvpFragment
    public Integer getMenuResId()  { return R.menu.qr_menu; }

    @Override // BaseMvpFragment
    public BaseMvpFragment.NavigationType getNavigationType() { return BaseMvpFragment.NavigationType.BACK; }

    @Override
    public View createContentView(ViewBindingInflater viewInflater) {
        // The cast on the next line requires mPresenter to be an ActivityTrackerSettingsPresenter;
        // any other presenter type fails with a ClassCastException.
        final ViewDataBinding binding = DataBindingUtil.inflate(viewInflater.inflater, R.layout.fragment_pairing_as99_settings, viewInflater.parent, false);
        ((ContentBinding3) binding).setSummary(((ActivityTrackerSettingsPresenter) mPresenter));
        return binding.getRoot();
    }

    @Override
    public MVPPresenter createPresenter() {
        final Bundle arguments = getArguments();
        // The name is null when the fragment has no arguments or the ARG_DEVICE_TYPE key is
        // absent.
        final String deviceTypeName = arguments != null ? arguments.getString(AutoSleepFragment.ARG_DEVICE_TYPE) : null;
        // A null name gives a null device type. A name that matches no DeviceType constant makes
        // valueOf throw IllegalArgumentException, so the presenter is never built.
        return new ActivityTrackerSettingsPresenter(bluetoothLogic, dashboardLogic, dataLogic,
            goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic,
            dateTimeFormatLogic, settingsDatabase, this,
            deviceTypeName == null ? null : DeviceType.valueOf(deviceTypeName));
    }

    @Override
    public void onAction(@NonNull NavigationEvent action) {
        // Only deep-link clicks are handled. The data-protection link opens the privacy policy
        // screen. Other links and other events do nothing, and so does any click while the
        // fragment has no activity.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            final androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                final AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {

        }
    }

    @Override  // DecisionDialogFragment.Actions
    public void onTextEntered(@NonNull DialogFragment dialog, @NonNull DialogType type, @Nullable String result) {
        // Only the auto-sleep save dialog is handled here; it is dismissed and the settings are
        // loaded again through the presenter. Any other dialog type stays open.
        switch (type) {
            case AS87_AUTO_SLEEP_SAVE: {
                dialog.dismiss();
                ((ActivityTrackerSettingsPresenter) mPresenter).loadSettings();
                break;
            }
        }
    }

    @Override  // DecisionDialogFragment.Actions
    public void onConfirmed(@NonNull DialogFragment dialog, @NonNull DialogType type) {
        // Confirming the save dialog dismisses it and then leaves the screen through the
        // activity's back handling. Other dialog types are ignored.
        if (type == DialogType.AS87_AUTO_SLEEP_SAVE) {
            dialog.dismiss();
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override  // DecisionDialogFragment.Actions
    public void onDismissed(@NonNull DialogFragment dialog, @NonNull DialogType type) { }

    // Presenter callbacks
    @Override // ActivityTrackerSettingsPresenter.ActivityTrackerActions
    public void onFinished() {
        // Back navigation is skipped when the fragment is no longer attached to an activity.
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // A result is sent only when a target fragment was set. It always carries RESULT_OK, with
        // the presenter's hasChanges value under "shouldUpdateRemoteData". It is delivered before
        // super.onDestroyView runs.
        final Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            final int targetRequestCode = getTargetRequestCode();
            final Intent intent = new Intent();
            intent.putExtra("shouldUpdateRemoteData", ((ActivityTrackerSettingsPresenter) mPresenter).hasChanges.get());
            targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent);
        }
        super.onDestroyView();
    }

    /**
     * Argument key holding the DeviceType name that createPresenter reads.
     */
    private static final String ARG_DEVICE_TYPE = "args.deviceType";

    public AutoSleepFragment() {
        super();
    }
}
