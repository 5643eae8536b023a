/*
 * Hilt-injected screen for choosing a weight device's unit. createPresenter reads the current unit
 * and device type from the arguments and passes them, with the injected scale and Bluetooth
 * services, to a WeightUnitPresenter. That presenter is bound to the inflated layout, and closing
 * goes back through the activity.
 */
package app.device.settings;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.WeightScaleLogic;
import app.databinding.ItemBindingBase;
import app.device.model.DeviceType;
import app.profile.model2.WeightUnit;
import devicesettings.async.WeightUnitPresenter;
import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class WeightDeviceUnitSettingsFragment extends HiltWeightDeviceUnitSettingsFragmentBase implements WeightUnitPresenter.WeightUnitActions {
    public DeviceSyncManager bluetoothLogic;
    public WeightScaleLogic weightScaleLogic;

    public WeightDeviceUnitSettingsFragment() {
        new LinkedHashMap();
    }

    @Override
    public final MVPPresenter createPresenter() {
        DeviceType deviceType;
        WeightUnit[] values = WeightUnit.values();
        Bundle arguments = getArguments();
        // A null Bundle and a missing key both give index 0, so WeightUnit.values()[0] is used; an
        // index beyond values() throws.
        WeightUnit weightUnit = values[arguments != null ? arguments.getInt("args.device-unit") : 0];
        Bundle deviceTypeArguments = getArguments();
        if (deviceTypeArguments != null) {
            int index = deviceTypeArguments.getInt("args.device_type");
            // Only -1 gives a null device type; a missing key reads as 0 and picks the first
            // DeviceType.
            deviceType = index != -1 ? DeviceType.values()[index] : null;
        } else {
            deviceType = null;
        }
        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
        // Throws UninitializedPropertyAccessException naming the field if injection has not yet
        // run.
        if (weightScaleLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            throw null;
        }
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        if (deviceSyncManager != null) {
            return new WeightUnitPresenter(weightUnit, deviceType, this, weightScaleLogic, deviceSyncManager);
        }
        Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
        throw null;
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // The layout is inflated without attaching it to the parent; only the returned root is
        // added.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558492, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((ItemBindingBase) binding).setItem((WeightUnitPresenter) this.mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final Integer getMenuResId() {
        return Integer.valueOf(2131821009);
    }

    @Override
    public final NavigationType getNavigationType() {
        return NavigationType.BACK;
    }

    @Override
    public final void onClose() {
        // Back navigation is skipped if the fragment is no longer attached to an activity.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
