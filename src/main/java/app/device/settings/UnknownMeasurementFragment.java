/*
 * Hilt-injected settings screen that lists measurements through an ItemListPresenter. Injection
 * happens in the base class's onAttach, and createPresenter then builds the presenter from the
 * device type in the arguments and the four injected services. createContentView binds that
 * presenter to the inflated layout, and the action callbacks close the screen with back
 * navigation.
 */
package app.device.settings;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.DeviceSyncManager;
import app.databinding.CardListBinding4;
import app.device.model.DeviceType;
import app.userprofile2.UserMigrationManager;
import devicesettings.async.ItemListPresenter;
import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import profilesync.ProfileSyncContext;
import evnetro.EvneTroDependencies;

public final class UnknownMeasurementFragment extends HiltUnknownMeasurementFragmentBase implements ItemListPresenter.ItemListActions {
    public DeviceSyncManager bluetoothLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public EvneTroDependencies unknownMeasurementLogic;
    public UserMigrationManager userProfileLogic;

    public UnknownMeasurementFragment() {
        new LinkedHashMap();
    }

    @Override
    public final MVPPresenter createPresenter() {
        DeviceType deviceType;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a missing entry selects the first
            // DeviceType; only -1 gives null. For example, 2 selects values()[2], and an index
            // beyond values() throws.
            int index = arguments.getInt("args.device_type");
            deviceType = index != -1 ? DeviceType.values()[index] : null;
        } else {
            deviceType = null;
        }
        // Each injected field is checked before use; an unset field throws
        // UninitializedPropertyAccessException naming it, so this must run after injection.
        EvneTroDependencies evneTroDependencies = this.unknownMeasurementLogic;
        if (evneTroDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unknownMeasurementLogic");
            throw null;
        }
        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
        if (profileSyncContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        UserMigrationManager userMigrationManager = this.userProfileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        if (deviceSyncManager != null) {
            return new ItemListPresenter(this, deviceType, evneTroDependencies, profileSyncContext, userMigrationManager, deviceSyncManager);
        }
        Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
        throw null;
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // Inflated without attaching to the parent, so only the returned root is added to the
        // hierarchy.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558548, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((CardListBinding4) binding).setItem((ItemListPresenter) this.mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final Integer getMenuResId() {
        return Integer.valueOf(2131821015);
    }

    @Override
    public final NavigationType getNavigationType() {
        return NavigationType.BACK;
    }

    @Override
    public final boolean isBottomSheetEnabled() {
        ((ItemListPresenter) this.mPresenter).exitSelectionMode();
        return false;
    }

    @Override
    public final void onFinished() {
        // getActivity is null after detach, and then the back navigation is skipped.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
