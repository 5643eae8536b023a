/*
 * Shows the device-type picker for pairing, with a three-column device grid and a two-column wifi
 * grid. The screen acts as listener for a PairingDeviceSelectionFragmentPresenter built from its
 * injected services. Picking a type starts pairing at once when Bluetooth permissions are held or
 * the OS predates Android 12 (S); otherwise it requests them. onRequestPermissionsResult then
 * starts pairing or shows a custom permission dialog. That dialog's onTextEntered answer opens app
 * settings or asks again, and the device-not-allowed dialog leads to the profile detail screen.
 * The scroll offset is stored in the presenter when the list shows and reapplied on resume.
 */
package app.pairing;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.NavigationEvent;
import app.databinding.PairingDeviceSelectionFragmentBinding;
import app.device.model.DeviceType;
import app.di.NavigationUtils;
import com.polidea.rxandroidble2.RxBleClient;
import app.resourcemap.DeviceResources;
import kotlin.Unit;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import de.renvivex.mvplib.presenter.MVPPresenter;
import javax.inject.Inject;
import profiledetail.ProfileDetailFragment;
import profilesync.ProfileSyncContext;
import logging.AppLog;
import mm.BluetoothPermissionHelper;

public final class PairingDeviceSelectionFragment extends PairingDeviceSelectionBaseFragment implements
        PairingDeviceSelectionFragmentPresenter.DeviceSelectionListener, DecisionDialogFragment.Actions {
    public static final int STABLE = 0;

    /**
     * All ten injected fields go straight into the presenter in createPresenter, so injection must
     * finish before it is called.
     */
    @Inject
    public DeviceSyncManager bluetoothLogic;
    @Inject
    public ChartItemFactory dashboardLogic;
    @Inject
    public MeasurementDataLogic dataLogic;
    @Inject
    public GoalsManager goalsLogic;
    @Inject
    public PairingProcess pairingLogic;
    @Inject
    public UserMigrationManager profileLogic;
    @Inject
    public UserSessionLogic userSessionLogic;
    @Inject
    public WeightScaleLogic weightScaleLogic;
    @Inject
    public ProfileSyncContext dateTimeFormatLogic;
    @Inject
    public DeviceResources deviceTypeResourceProvider;

    /**
     * Assigned in createContentView; onResume and onDeviceListShown dereference it, so they rely
     * on the view having been created.
     */
    public NestedScrollView scrollView;

    public PairingDeviceSelectionFragment() {
        super();
    }

    @Nullable
    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Nullable
    @Override
    public final Integer getMenuResId() {
        return 2131820936;
    }

    @Override
    public final View createContentView(@NonNull ViewBindingInflater inflater) {
        // The callback receives the inflated binding and connects the presenter to the layout. It
        // returns Unit because the callback is a Kotlin function type.
        return inflater.inflate(2131558523, it -> {
            PairingDeviceSelectionFragmentBinding binding = (PairingDeviceSelectionFragmentBinding) it;
            binding.setPresenter((PairingDeviceSelectionFragmentPresenter) mPresenter);

            binding.deviceList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.wifiList.setLayoutManager(new GridLayoutManager(getContext(), 2));

            scrollView = binding.scrollView;
            return Unit.INSTANCE;
        });
    }

    @NonNull
    @Override
    public final MVPPresenter createPresenter() {
        return new PairingDeviceSelectionFragmentPresenter(
                bluetoothLogic,
                dashboardLogic,
                dataLogic,
                goalsLogic,
                pairingLogic,
                profileLogic,
                userSessionLogic,
                weightScaleLogic,
                dateTimeFormatLogic,
                deviceTypeResourceProvider,
                this);
    }

    @Override
    public final void onBluetoothDisabled() {
        // getActivity can be null here; the helper receives it as is.
        BluetoothPermissionHelper.INSTANCE.handleClientState(getActivity(),
                RxBleClient.State.BLUETOOTH_NOT_ENABLED);
    }

    @Override
    public final void onDeviceNotReady() {
        FragmentActivity activity = getActivity();
        // Navigation is skipped when the fragment is not attached to an activity.
        if (activity != null) {
            NavigationUtils.navigateTo(activity, DecisionDialogFragment.class,
                    new ShowDialogAction(DialogType.INTEGRATION_DEVICE_NOT_ALLOWED, NoOpBundleAction.INSTANCE),
                    new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void onDeviceTypeSelected(final DeviceType type) {

        final BluetoothPermissionHelper bluetoothPermissionHelper =
                BluetoothPermissionHelper.INSTANCE;

        // Runtime Bluetooth permissions exist only from Android 12 (S), so older devices start
        // pairing without the check. Otherwise a request is issued when attached, and its answer
        // arrives in onRequestPermissionsResult.
        if (bluetoothPermissionHelper.hasBluetoothPermissions(requireContext())
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ((PairingDeviceSelectionFragmentPresenter) mPresenter).startPairing();
        } else if (!bluetoothPermissionHelper.hasBluetoothPermissions(requireContext())) {
            if (getActivity() != null) {
                bluetoothPermissionHelper.requestBluetoothPermissions(getActivity());
            }
        }
    }

    /**
     * Restores the saved scroll position after a short delay.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The offset was stored by onDeviceListShown the last time the list was shown.
        int restoredPosition = ((PairingDeviceSelectionFragmentPresenter) mPresenter).getRestoredScrollPosition();

        // Posting through the view runs the scroll after the current message queue work, such as
        // pending layout, rather than immediately.
        scrollView.postDelayed(new ScrollToPositionRunnable(this, restoredPosition), 100);
    }

    @Override
    public final void onDeviceListShown() {
        ((PairingDeviceSelectionFragmentPresenter) mPresenter).setRestoredScrollPosition(scrollView.getScrollY());
    }

    @Override
    public final void onAction(NavigationEvent event) {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a non-empty result for request code 4 is examined. An empty array or any other code
        // goes to the rationale branch further down.
        if (grantResults.length != 0 && requestCode == 4) {

            boolean permissionFailed = false;

            // Any denial fails the whole request, e.g. {GRANTED, DENIED} sets the flag on the
            // second entry and stops the loop.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionFailed = true;
                    break;
                }
            }

            if (!permissionFailed) {
                ((PairingDeviceSelectionFragmentPresenter) mPresenter).startPairing();
            } else if (getActivity() != null) {
                // If a rationale should be shown, the custom permission dialog appears with this
                // fragment as target; if not, the denial is only logged.
                if (BluetoothPermissionHelper.INSTANCE
                        .shouldShowPermissionRationale(getActivity())) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        NavigationUtils.navigateTo(
                                activity,
                                DecisionDialogFragment.class,
                                new ShowDialogAction(DialogType.BT_CUSTOM_PERMISSION_DIALOG, NoOpBundleAction.INSTANCE),
                                new SetTargetFragmentAction(this),
                                false);
                    }
                } else {
                    AppLog.logger.log("user not allowed for permission");
                }
            }
        } else if (getActivity() != null) {
            if (BluetoothPermissionHelper.INSTANCE
                    .shouldShowPermissionRationale(getActivity())) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    NavigationUtils.navigateTo(
                            activity,
                            DecisionDialogFragment.class,
                            new ShowDialogAction(DialogType.BT_CUSTOM_PERMISSION_DIALOG, NoOpBundleAction.INSTANCE),
                            new SetTargetFragmentAction(this),
                            false);
                }
            } else {
                AppLog.logger.log("user not allowed for permission");
            }
        }
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType dialogType, String value) {
        // The dialog is dismissed for every type before the type is handled.
        dialog.dismiss();

        if (dialogType == DialogType.BT_CUSTOM_PERMISSION_DIALOG) {

            if (getActivity() != null) {
                BluetoothPermissionHelper bluetoothPermissionHelper =
                        BluetoothPermissionHelper.INSTANCE;

                // While the rationale flag is set, the user is sent to app settings; otherwise
                // permissions are requested again.
                if (bluetoothPermissionHelper.shouldShowPermissionRationale(getActivity())) {
                    bluetoothPermissionHelper.openAppSettings(getActivity());
                } else {
                    bluetoothPermissionHelper.requestBluetoothPermissions(getActivity());
                }
            }
        }

        if (dialogType == DialogType.INTEGRATION_DEVICE_NOT_ALLOWED) {
            // The device-not-allowed dialog ends by navigating to a new ProfileDetailFragment.
            BaseMvpFragment.navigateToDefault(this, new ProfileDetailFragment(), null, false, 6, null);
        }
    }

    /**
     * Confirm and dismiss callbacks intentionally do nothing for either dialog type.
     */
    @Override
    public final void onConfirmed(DialogFragment fragment, DialogType dialogType) {

    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType dialogType) {

    }
}
