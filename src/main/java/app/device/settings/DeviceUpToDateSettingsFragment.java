/*
 * Shows the up-to-date state for a device. It reads the device type and current version from its
 * arguments, builds a DeviceMacAddressPresenter from them and the resource provider, and binds
 * that presenter into the spaced_image layout.
 */
package app.device.settings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.analytics.ViewBindingInflater;

import app.databinding.SpacedImageBinding;

import app.device.model.DeviceType;

import devicesettings.async.DeviceMacAddressPresenter;

import app.resourcemap.DeviceResources;

import app.ui.dialog.BaseMvpFragment;

public final class DeviceUpToDateSettingsFragment extends DeviceUpToDateBaseFragment<DeviceMacAddressPresenter> {
	/**
	 * Handed unchanged to the presenter in createPresenter.
	 */
	public DeviceResources deviceTypeResourceProvider;

	@Override
	public DeviceMacAddressPresenter createPresenter() {
		// Missing arguments select ordinal 0, the first DeviceType, and so does a bundle without
		// the key, since getInt then returns 0; an ordinal past the enum's end throws.
		var deviceType = DeviceType.values()[getArguments() == null ? 0 : getArguments().getInt("args.device_type")];
		// Null when there are no arguments or the key is absent.
		var currentVersion = getArguments() == null ? null : getArguments().getString("args.current_version");

		return new DeviceMacAddressPresenter(deviceType, currentVersion, deviceTypeResourceProvider);
	}

	@Override
	public boolean hasSearch() {
		// Closes any open bottom sheet each time this is asked, before answering true.
		closeBottomSheet();
		return true;
	}

	@Override
	public Integer getMenuResId() {
		return 2131822089;
	}

	@Override
	public BaseMvpFragment.NavigationType getNavigationType() {
		return BaseMvpFragment.NavigationType.BACK;
	}

	@Override
	public View createContentView(ViewBindingInflater viewBindingInflater) {
		// attachToParent is false, so the root returned below is attached by the caller.
		ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(
				viewBindingInflater.inflater, R.layout.spaced_image, viewBindingInflater.parent, false);
		((SpacedImageBinding) binding).setItem(mPresenter);

		return binding.getRoot();
	}
}
