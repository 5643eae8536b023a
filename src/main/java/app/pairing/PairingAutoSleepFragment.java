/*
 * Shows the auto-sleep settings screen for one device type and relays its outcome. createPresenter
 * builds an AutoSleepPresenter from the injected logic objects, the device type named in the
 * arguments and this fragment as its callback target. createContentView binds that presenter into
 * the inflated layout. Dialog and presenter callbacks close the screen through the activity's back
 * handling, and onDestroyView tells the target fragment whether settings changed.
 */
package app.pairing;

import android.os.BaseBundle;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.contract3.ProductConverter;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.NavigationEvent;
import app.databinding.DropdownFormBinding6;
import app.device.model.DeviceType;
import app.model.radio.AutoSleepPresenter;
import app.pairing2.PairingHelper;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import de.renvivex.mvplib.presenter.MVPPresenter;
import legal.AccountAction;
import legal.LegalDocument;
import profilesync.ProfileSyncContext;
import ui.ClickHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairingAutoSleepFragment extends HiltAutoSleepFragmentBase implements DecisionDialogFragment.Actions, AutoSleepPresenter.AutoSleepActions {

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Read only by createPresenter, so these fields must be set before the presenter is created.
     */
    public MeasurementDataLogic dataLogic;
    public DeviceSyncManager bluetoothLogic;
    public ChartItemFactory dashboardLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public ProductConverter autoSleepSettingsDatabase;
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public PairingAutoSleepFragment() {
        super();
    }

    @Override
    public final MVPPresenter createPresenter() {
        DeviceType deviceType = null;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The value is a DeviceType constant name: missing arguments or a missing key leave
            // deviceType null for the presenter, while a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            String string = arguments.getString("args.deviceType");
            if (string != null) {
                deviceType = DeviceType.valueOf(string);
            }
        }
        return new AutoSleepPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, autoSleepSettingsDatabase, this, deviceType);
    }

    @Override
    public final Integer getMenuResId() {
        return 2131820947;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final View.OnClickListener getBackClickListener() {
        return new ClickHandler(this, 2);
    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only a deep link to DATA_PROTECTION opens anything, the privacy policy screen; other
        // links, and a fragment without an activity, are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                AccountAction accountAction = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (accountAction) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.open(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY); break;
                    default: break;
                }
            }
        } else {
            int initialValue = PairingHelper.INITIAL_VALUE;
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflaterAndContainer) {
        // The casts assume the layout yields a DropdownFormBinding6 and that mPresenter is an
        // AutoSleepPresenter.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflaterAndContainer.inflater,
                2131558520,
                inflaterAndContainer.parent,
                false );
        ((DropdownFormBinding6)binding).setPresenter(((AutoSleepPresenter) mPresenter));
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Reports only when a target fragment was set; result code -1 equals Activity.RESULT_OK,
        // and the extra shouldUpdateRemoteData carries the presenter's settingsChanged value.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            int targetRequestCode = getTargetRequestCode();
            Intent intent = new Intent();
            intent.putExtra("shouldUpdateRemoteData", ((AutoSleepPresenter) mPresenter).settingsChanged.get());
            targetFragment.onActivityResult(targetRequestCode, -1, intent);
        }
        // The result is sent before the superclass tears down the view.
        super.onDestroyView();
    }

    /**
     * Dismissing without a choice leaves the screen as it is.
     */
    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String tag) {
        // Only the auto-sleep save dialog is handled here: it is closed and the presenter reloads
        // the setting, without leaving the screen.
        if (type == DialogType.AS87_AUTO_SLEEP_SAVE) {
            dialog.dismiss();
            ((AutoSleepPresenter) mPresenter).reloadAutoSleep();
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        // Confirming the same dialog closes it and then leaves via onBackPressed; with no attached
        // activity only the dismissal happens.
        if (type == DialogType.AS87_AUTO_SLEEP_SAVE) {
            dialog.dismiss();
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * The presenter's confirmation takes the same back path as a confirmed save dialog.
     */
    @Override
    public final void onAutoSleepConfirmed() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
