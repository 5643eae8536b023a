/*
 * Device update settings screen. It builds a DeviceUpdateSettingsFragmentPresenter from the device
 * type in its arguments and a set of injected services, binds it to the layout, and acts as that
 * presenter's callbacks. Permission requests either reload the device state directly or open a
 * Bluetooth permission dialog targeted back at this fragment, and a permission result reloads the
 * state again. A count change opens an error list bottom sheet that reports back to this fragment:
 * retry closes the sheet and dismissal acts as a back press.
 */
package app.device.settings;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.Unit;

import mm.BluetoothPermissionHelper;
import common.PermissionRequest;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

import app.databinding.DeviceUpdateSettingsFragmentBinding;

import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.WeightScaleLogic;

import app.device.model.DeviceType;

import app.profile.items2.ErrorListItem;

import app.resourcemap.DeviceResources;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import app.holder.ServiceHolder;

import app.contract3.ProductSource;

import app.timeline.ActivitySyncRepoProvider;

import app.userprofile2.UserMigrationManager;

import app.devicesettings.DeviceSettingsSource;

import device.settings.SettingsStore;

import profilesync.ProfileSyncContext;


import app.di.NavigationUtils;
import kotlin.collections.CollectionsKt;

public final class DeviceUpdateSettingsFragment extends DeviceUpdateBaseFragment<DeviceUpdateSettingsFragmentPresenter>
		implements DeviceUpdateSettingsFragmentPresenter.Callbacks, ErrorListItem.ErrorActions {
	public static final int PERMISSION_REQUEST_CODE = 0;

	public DeviceSyncManager bluetoothLogic;

	public MeasurementDataLogic dataLogic;

	public ProfileSyncContext dateTimeFormatLogic;

	public UserMigrationManager userProfileLogic;

	public WeightScaleLogic weightScaleLogic;

	public PairingProcess pairingLogic;

	public SettingsStore alarmLogic;

	public ActivitySyncRepoProvider healthConnectLogic;

	public ProductSource notificationLogic;

	public DeviceSettingsSource themeLogic;

	public DeviceResources deviceTypeResourceProvider;

	public ServiceHolder deviceLogic;

	@Override
	public DeviceUpdateSettingsFragmentPresenter createPresenter() {
		// No arguments, or no key, gives ordinal 0, the first DeviceType.
		DeviceType deviceType = DeviceType.values()[getArguments() == null ? 0 : getArguments().getInt("args.device_type")];
		// This fragment goes in as the presenter's Callbacks, alongside the device type and the
		// injected services.
		return new DeviceUpdateSettingsFragmentPresenter(deviceType, this, bluetoothLogic, dataLogic, dateTimeFormatLogic,
				deviceTypeResourceProvider, userProfileLogic, weightScaleLogic, pairingLogic, deviceLogic);
	}

	@Override
	public boolean hasSearch() {
		// Closes any open bottom sheet as a side effect of being asked, then answers true.
		closeBottomSheet();
		return true;
	}

	@Override
	public void onDismissed() {
		// Does nothing once detached from the activity; otherwise behaves like a back press.
		ComponentActivity activity = getActivity();
		if (activity != null) {
			activity.onBackPressed();
		}
	}

	@Override
	public void onRetry2() {
		// Retry only dismisses the bottom sheet opened by onCountChanged.
		closeBottomSheet();
	}

	@Override
	public View createContentView(ViewBindingInflater viewBindingInflater) {
		ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(
				viewBindingInflater.inflater, R.layout.fragment_device_update_settings, viewBindingInflater.parent, false);
		((DeviceUpdateSettingsFragmentBinding) binding).setPresenter(mPresenter);

		return binding.getRoot();
	}

	@Override
	public BaseMvpFragment.NavigationType getNavigationType() {
		return BaseMvpFragment.NavigationType.BACK;
	}

	@Override
	public Integer getMenuResId() {
		return 2131822089;
	}

	@Override
	public void onPermissionRequested(PermissionRequest permissionState) {
		Context context = getContext();
		// Without a context no permission can be checked, so the request is dropped.
		if (context == null) {
			return;
		}
		// Example: permissions held with any request but ASK_LOCATION_PERMISSION just reloads;
		// permissions held with ASK_LOCATION_PERMISSION, or permissions missing, falls through to
		// the dialog.
		if (BluetoothPermissionHelper.instance.hasBluetoothPermissions(context) &&
				permissionState != PermissionRequest.ASK_LOCATION_PERMISSION) {
			mPresenter.reloadDeviceState();
			return;
		}

		FragmentActivity activity = getActivity();
		if (activity != null) {
			// The dialog's target fragment is set to this one, so its result is delivered back
			// here.
			NavigationUtils.showDialog(activity, DecisionDialogFragment.class,
					new ShowDialogAction(DialogType.BT_CUSTOM_PERMISSION_DIALOG, NoOpBundleAction.INSTANCE),
					new SetTargetFragmentAction(this), false);
		}
	}

	@Override
	public void onCountChanged(int count) {
		// The count is wrapped in a one-element list, and this fragment is passed as the item's
		// ErrorActions, so the sheet's actions come back to onRetry2 and onDismissed.
		showExpandedBottomSheet(new ErrorListItem(
						null, CollectionsKt.listOf(count), this, false),
				R.layout.bottom_sheet_transparent_background_list,
				false, true, R.drawable.scrollview_fading_edges_ll);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The superclass runs first; the helper then receives the activity, which may be null,
		// along with a reload to run.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		BluetoothPermissionHelper.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults, () -> {
			mPresenter.reloadDeviceState();
			// Unit is returned because the helper takes a Kotlin function type.
			return Unit.INSTANCE;
		});
	}
}
