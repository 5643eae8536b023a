/*
 * Pairing step that asks for permissions. createPresenter builds a LocationPermissionFragment
 * presenter from nine injected logic objects, and createContentView binds it into a data-binding
 * layout. onLocationReady, the PermissionCallback hook, shows a decision dialog of type
 * REQUEST_MESSAGING_PERMISSIONS. Entering text in that dialog opens the notification-listener
 * settings and sets notificationListenerReturned. On the next onResume that flag leads to a
 * READ_PHONE_STATE request with code 1, and its result makes the presenter call openCurrentStep.
 * Data-protection deep links open the privacy policy.
 */
package app.pairing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import marker.ClassInitMarker;
import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.databinding.MessageActionBinding;
import app.di.NavigationUtils;
import app.model.radio.LocationPermissionFragment;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.data.loader.NavigationEvent;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mm.BluetoothPermissionHelper;
import legal.LegalDocument;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

public final class PairingPermissionFragment extends HiltPairingPermissionFragmentBase implements LocationPermissionFragment.PermissionCallback, DecisionDialogFragment.Actions {

    /**
     * This and the next eight logic fields are null until injection fills them; createPresenter
     * throws UninitializedPropertyAccessException naming the first one still null, so it must run
     * after injection.
     */
    public ChartItemFactory dashboardLogic;

    public DeviceSyncManager bluetoothLogic;

    public MeasurementDataLogic dataLogic;

    public GoalsManager goalsLogic;

    public PairingProcess pairingLogic;

    public ProfileSyncContext dateTimeFormatLogic;

    public UserMigrationManager profileLogic;

    public UserSessionLogic userSessionLogic;

    public WeightScaleLogic weightScaleLogic;
    /**
     * Set only in onTextEntered in the code here, so onResume asks for the phone-state permission
     * only after the user was sent to the notification-listener settings.
     */
    public boolean notificationListenerReturned;

    public PairingPermissionFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final MVPPresenter createPresenter() {
        Object companion = LocationPermissionFragment.Companion;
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
        // The argument order follows the constructor, not the field order above; keep it when
        // dependencies change.
        return new LocationPermissionFragment(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, this);
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821086;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Unit unit;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Without a context the fragment is detached: unit stays null, and the call falls through
        // to super below, even for code 1.
        if (getContext() != null) {
            // 1 is the READ_PHONE_STATE request made in onResume().
            if (requestCode == 1) {
                // granted or not, the permission step is done: the pairing goes on to its next step
                ((LocationPermissionFragment) this.mPresenter).openCurrentStep();
            } else {
                // Other codes go to the base handling; unit is still set, so the fallback below
                // does not call super a second time.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Example: context null and code 1 gives unit null, so only super runs and openCurrentStep
        // is skipped.
        if (unit == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater bindingInflater) {
        ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558528, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((MessageActionBinding) binding).setPresenter((LocationPermissionFragment) this.mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // Tells the base class this screen offers back navigation.
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void onLocationReady() {
        DialogType dialogType = DialogType.REQUEST_MESSAGING_PERMISSIONS;
        // Default arguments of the dialog helper, resolved from a fixed mask.
        Fragment fragment = false & true ? null : this;
        // 24 is 11000 in binary and 24 & 4 is 0, so the flag passed to showDialog is false.
        boolean dialogFlag = (24 & 4) != 0;
        // 24 & 16 is 16, so addExtras is always NoOpBundleAction.INSTANCE and the null check below
        // passes.
        NoOpBundleAction noOpBundleAction = (24 & 16) != 0 ? NoOpBundleAction.INSTANCE : null;
        Intrinsics.checkNotNullParameter(dialogType, "type");
        Intrinsics.checkNotNullParameter(noOpBundleAction, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
        // A fragment with no activity shows no dialog.
        if (activity == null) {
            return;
        }
        // SetTargetFragmentAction gets this fragment, so the confirm, dismiss and text methods
        // below are the ones implementing DecisionDialogFragment.Actions for it.
        NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, noOpBundleAction), new SetTargetFragmentAction(fragment), dialogFlag);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        // All three must hold: an attached context, the settings round trip done, and the
        // permission not yet granted. If it is already granted nothing is requested, and
        // openCurrentStep is not reached from here.
        if (context != null && this.notificationListenerReturned && !BluetoothPermissionHelper.instance.isPermissionGranted(context, "android.permission.READ_PHONE_STATE")) {
            // Code 1 must match the check in onRequestPermissionsResult; changing one without the
            // other stops the flow from advancing.
            requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 1);
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Confirm and dismiss only check their arguments; the flow goes on only through
        // onTextEntered.
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        dialog.dismiss();
        // The flag is set after the settings screen is launched, so the onResume that runs on
        // return sees it true and requests the phone-state permission.
        this.notificationListenerReturned = true;
    }

    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only deep-link clicks act, and only while attached to an activity; other links and event
        // types are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                switch (((NavigationEvent.DeepLinkClicked) action).link) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY);
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        int unhandledAction = ClassInitMarker.VALUE;
    }
}
