/*
 * Runs the dashboard screen. createPresenter assembles the presenter from thirteen injected
 * collaborators, and createContentView binds that presenter into a data-bound layout.
 * onViewCreated, onResume and hideRefreshing drive a swipe-to-refresh layout found through a small
 * view cache. Presenter callbacks arrive as navigation calls that start activities or show
 * dialogs, each skipped when no activity is attached. Bluetooth permission handling spans three
 * methods: requestPermission either clears the presenter's isPermissionCheckActive flag or shows a
 * decision dialog, onTextEntered then asks the system for permissions, and
 * onRequestPermissionsResult clears the flag.
 */
package app.category.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.CategoryActivity;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MainMenuItem;
import app.bloodpressure4.TutorialPage;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

import app.databinding.DashboardFragmentBinding;

import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.ChartItemFactory;

import app.device.model.DeviceType;
import app.device.model.DeviceModels;

import measurement.types.MeasurementType;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.ShowDialogAction;
import app.ui.dialog.SetTargetFragmentAction;

import app.data.loader.NavigationEvent;

import app.di.NavigationUtils;

import app.tutorial.FragmentExtensionsKt;

import app.ble.steps.ActionDispatcher;

import app.resourcemap.DeviceResources;
import app.report2.EcgReportManager;
import app.userprofile2.UserMigrationManager;
import app.tracking2.AnalyticsReporter;
import btdevice.usecase.BTDeviceSyncLogic;
import profilesync.ProfileSyncContext;

import logging.AppLog;

import mm.BluetoothPermissionHelper;
import common.PermissionRequest;

import java.util.LinkedHashMap;

/**
 * Of the DecisionDialogFragment.Actions callbacks, only onTextEntered does anything. The others
 * just check their arguments.
 */
public final class DashboardFragment extends DashboardFragmentBase implements DashboardFragmentPresenter.DashboardView, DecisionDialogFragment.Actions {
    public static final Companion Companion = new Companion();
    /**
     * These collaborator fields stay null until DashboardFragmentBase injects them on attach.
     * Reading one that is still null in createPresenter or showDashboardTutorial throws an
     * UninitializedPropertyAccessException that names the field.
     */
    public AnalyticsReporter appTrackingLogic;
    public BTDeviceSyncLogic btDeviceSyncLogic;
    public DeviceSyncManager bluetoothLogic;
    public MeasurementDataLogic dataLogic;
    public ChartItemFactory dashboardLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public DeviceResources deviceTypeResourceProvider;
    public GoalsManager goalsLogic;
    public EcgReportManager talvoMexLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public UserMigrationManager userProfileLogic;
    public WeightScaleLogic weightScaleLogic;
    /**
     * Maps a view id to the view found for it. getSwipeRefreshLayout fills it, always under one
     * fixed id.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class Companion {
    }

    /**
     * Opens the settings screen for a device and does nothing when the fragment has no activity.
     * Only devices on the new Bluetooth stack whose category is blood pressure or weight get a
     * dedicated activity. Every other case, including new-stack devices of any other category,
     * falls through to the generic FragmentActivity with DEVICE_SETTINGS. For example, a new-stack
     * weight device opens ScaleDeviceSettingsActivity and returns, while an older-stack weight
     * device reaches the generic screen.
     */
    public final void selectDevice(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Activity activity = getActivity();
        if (activity != null) {
            if (deviceType.isDeviceUsingNewBT()) {
                switch (DeviceModels.deviceCategory(deviceType)) {
                    case BLOOD_PRESSURE: {
                        Intent intent = new Intent(activity, BloodPressureDeviceSettingsActivity.class);
                        // The device is passed as its enum ordinal, so the receiving screen
                        // depends on DeviceType's declaration order staying fixed.
                        intent.putExtra("args.device-type", deviceType.ordinal());
                        activity.startActivity(intent);
                        return;
                    }
                    case WEIGHT: {
                        ScaleDeviceSettingsActivity.Companion companion2 = ScaleDeviceSettingsActivity.Companion;
                        Intent intent2 = new Intent(activity, ScaleDeviceSettingsActivity.class);
                        intent2.putExtra("args.device-type", deviceType.ordinal());
                        activity.startActivity(intent2);
                        return;
                    }
                    default:
                        break;
                }
            }
            FragmentActivity.Launcher launcher = FragmentActivity.Companion;
            Intent intent3 = new Intent(activity, FragmentActivity.class);
            intent3.putExtra("args.fragment_type", FragmentActivity.ScreenType.DEVICE_SETTINGS.ordinal());
            intent3.putExtra("args.device_type", deviceType.ordinal());
            // Only this fallback path also keeps the device in the static
            // FragmentActivity.currentDeviceType; clearDeviceSelection later resets it to null.
            // The dedicated screens leave the static untouched.
            FragmentActivity.currentDeviceType = deviceType;
            // Started for a result under request code 14. The dedicated screens above are started
            // with plain startActivity instead.
            activity.startActivityForResult(intent3, 14);
        }
    }

    /** No device chosen: the device kept for the settings screen is cleared. */
    public final void clearDeviceSelection() {
        FragmentActivity.currentDeviceType = null;
    }

    /**
     * Checks the thirteen injected fields in a fixed order and throws for the first one still
     * null, so the presenter can be built only after injection. The arguments are passed in a
     * different order from the checks: the EcgReportManager goes before the DeviceResources. The
     * fragment itself fills both of the final two parameters.
     */
    public final MVPPresenter createPresenter() {
        BTDeviceSyncLogic bTDeviceSyncLogic = this.btDeviceSyncLogic;
        if (bTDeviceSyncLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btDeviceSyncLogic");
            // Never reached, because throwUninitializedPropertyAccessException always throws. The
            // statement only ends the branch for Java's flow analysis.
            throw null;
        }
        UserMigrationManager userMigrationManager = this.userProfileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        DeviceResources deviceResources = this.deviceTypeResourceProvider;
        if (deviceResources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceTypeResourceProvider");
            throw null;
        }
        EcgReportManager ecgReportManager = this.talvoMexLogic;
        if (ecgReportManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("talvoMexLogic");
            throw null;
        }
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        if (deviceSyncManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
            throw null;
        }
        ChartItemFactory chartItemFactory = this.dashboardLogic;
        if (chartItemFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            throw null;
        }
        MeasurementDataLogic measurementDataLogic = this.dataLogic;
        if (measurementDataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            throw null;
        }
        GoalsManager goalsManager = this.goalsLogic;
        if (goalsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            throw null;
        }
        PairingProcess pairingProcess = this.pairingLogic;
        if (pairingProcess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
            throw null;
        }
        UserMigrationManager userMigrationManager2 = this.profileLogic;
        if (userMigrationManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
            throw null;
        }
        UserSessionLogic userSessionLogic2 = this.userSessionLogic;
        if (userSessionLogic2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        WeightScaleLogic weightScaleLogic2 = this.weightScaleLogic;
        if (weightScaleLogic2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            throw null;
        }
        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
        if (profileSyncContext != null) {
            return new DashboardFragmentPresenter(bTDeviceSyncLogic, userMigrationManager, ecgReportManager, deviceResources, deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager2, userSessionLogic2, weightScaleLogic2, profileSyncContext, this, this);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
        throw null;
    }

    public final Integer getOptionsMenuResId() {
        return 2131623941;
    }

    public final BaseMvpFragment.NavigationType getNavigationType() {
        return NavigationType.CUSTOM;
    }

    /**
     * Closes the bottom sheet as a side effect of the query, then always answers true.
     */
    public final boolean hasSearch() {
        closeBottomSheet();
        return true;
    }

    /**
     * Must run after the view exists; before that the lookup returns null and setEnabled throws.
     * Refresh is enabled according to isPaired.get().
     */
    public final void onResume() {
        super.onResume();
        ((SwipeRefreshLayout) getSwipeRefreshLayout(2131362979)).setEnabled(((DashboardFragmentPresenter) this.mPresenter).isPaired.get());
    }

    /**
     * Inflates without attaching to the parent, then hands mPresenter to the binding so layout
     * expressions can reach it. The presenter must therefore already exist when the content view
     * is built.
     */
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        ViewDataBinding inflate = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558489, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        ((DashboardFragmentBinding) inflate).setPresenter((DashboardFragmentPresenter) this.mPresenter);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    // Cached lookup of the swipe refresh layout; the id argument is ignored.
    public final View getSwipeRefreshLayout(int id) {
        // On the first call after the view is built, the cache misses and findViewById finds the
        // layout, which is then cached and returned; later calls get the cached view. If getView()
        // is null or the id is not found, null is returned and nothing is cached, so a later call
        // searches again.
        LinkedHashMap map = this.viewCache;
        Integer key = 2131362979;
        View view = (View) map.get(key);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(2131362979);
                if (view != null) {
                    map.put(key, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Goals and timeline open generic FragmentActivity screens. The two heart-related items go
     * through host methods, but only when the host is a DashboardActivity. Any other item, a
     * missing host or a different host type leads to no action.
     */
    public final void openMainMenu(MainMenuItem mainMenuItem) {
        Intrinsics.checkNotNullParameter(mainMenuItem, "menu");
        if (mainMenuItem == MainMenuItem.MENU_GOALS) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentActivity.Launcher launcher = FragmentActivity.Companion;
                launcher.startWithExtras(activity, FragmentActivity.ScreenType.GOALS, EmptyIntentInitializer.INSTANCE);
            }
        } else if (mainMenuItem == MainMenuItem.MENU_TIMELINE) {
            androidx.fragment.app.FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                FragmentActivity.Companion.startWithExtras(activity2, FragmentActivity.ScreenType.TIMELINE, EmptyIntentInitializer.INSTANCE);
            }
        } else if (mainMenuItem == MainMenuItem.MATTER_OF_HEART) {
            androidx.fragment.app.FragmentActivity activity3 = getActivity();
            DashboardActivity dashboardActivity = activity3 instanceof DashboardActivity ? (DashboardActivity) activity3 : null;
            if (dashboardActivity != null) {
                dashboardActivity.showRalviRoScreen();
            }
        } else if (mainMenuItem == MainMenuItem.MY_CARDIO) {
            androidx.fragment.app.FragmentActivity activity4 = getActivity();
            DashboardActivity dashboardActivity2 = activity4 instanceof DashboardActivity ? (DashboardActivity) activity4 : null;
            if (dashboardActivity2 != null) {
                dashboardActivity2.showTalvoMexScreen();
            }
        }
    }

    public final void openDevicePairing() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.openActivity(activity, DevicePairingActivity.class, null, 6);
        }
    }

    public final void openMeasurementSelection() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.Companion.startWithExtras(activity, FragmentActivity.ScreenType.MEASUREMENT_SELECTION, EmptyIntentInitializer.INSTANCE);
        }
    }

    public final void refresh() {
        getSyncActions().refresh();
    }

    /**
     * Stops the refresh indicator. Like onResume, this needs the view to exist for the lookup to
     * succeed.
     */
    public final void hideRefreshing() {
        ((SwipeRefreshLayout) getSwipeRefreshLayout(2131362979)).setRefreshing(false);
    }

    /**
     * Dismissal needs no action on this screen beyond the argument checks.
     */
    public final void onDismissed(DialogFragment dialogFragment, DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
    }

    /**
     * The dialog is dismissed for every type before any branching. Only the Bluetooth permission
     * dialog goes on to the system permission request, and only while an activity is attached. The
     * entered text is not used.
     */
    public final void onTextEntered(DialogFragment dialogFragment, DialogType dialogType, String text) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
        dialogFragment.dismiss();
        if (dialogType == DialogType.BT_CUSTOM_PERMISSION_DIALOG) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                BluetoothPermissionHelper.INSTANCE.requestBluetoothPermissions(activity);
            }
        }
    }

    /**
     * Confirmation likewise causes no action here beyond the argument checks.
     */
    public final void onConfirmed(DialogFragment dialogFragment, DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
    }

    /**
     * Navigation events are accepted and ignored.
     */
    public final void onAction(NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "action");
    }

    /**
     * Hands the chosen measurement type to CategoryActivity's launcher, or does nothing when
     * detached.
     */
    public final void showCategory(MeasurementType tabType) {
        Intrinsics.checkNotNullParameter(tabType, "category");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            CategoryActivity.launcher.launch(activity, tabType);
        }
    }

    /**
     * Shows a DecisionDialogFragment of type LOGIN_WITH_REGISTERED_DEVICES with no extra arguments
     * and this fragment as its target. The final argument is true here, whereas requestPermission
     * passes false.
     */
    public final void showLoginDialog() {
        DialogType type = DialogType.LOGIN_WITH_REGISTERED_DEVICES;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    /**
     * Each call passes a new callback to the sync actions. The callback reloads the presenter's
     * data whenever true is reported and ignores false.
     */
    public final void observeEnabled(kotlin.jvm.functions.Function1 function1) {
        final class EnabledCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public EnabledCallback() {
                super(1);
            }

            public final Object invoke(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    MVPFragment mvpFragment = DashboardFragment.this;
                    Companion companion2 = DashboardFragment.Companion;
                    ((DashboardFragmentPresenter) mvpFragment.mPresenter).reloadData();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        getSyncActions().observeEnabled(new EnabledCallback());
    }

    /**
     * Same pattern for connection changes: a true value reloads the presenter's data and a false
     * value does nothing.
     */
    public final void observeConnected(kotlin.jvm.functions.Function1 function1) {
        final class ConnectedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public ConnectedCallback() {
                super(1);
            }

            public final Object invoke(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    MVPFragment mvpFragment = DashboardFragment.this;
                    Companion companion2 = DashboardFragment.Companion;
                    ((DashboardFragmentPresenter) mvpFragment.mPresenter).reloadData();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        getSyncActions().observeConnected(new ConnectedCallback());
    }

    /**
     * Decides whether to show the permission dialog. With no context, or when Bluetooth
     * permissions are already granted and the request is not ASK_LOCATION_PERMISSION, it clears
     * isPermissionCheckActive, logs the skip and returns. Otherwise it shows the dialog and leaves
     * the flag unchanged until onRequestPermissionsResult. For example, granted permissions
     * combined with ASK_LOCATION_PERMISSION still show the dialog.
     */
    public final void requestPermission(PermissionRequest permissionState) {
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        Context context = getContext();
        if (context != null) {
            BluetoothPermissionHelper bluetoothPermissionHelper = BluetoothPermissionHelper.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            if (bluetoothPermissionHelper.hasBluetoothPermissions(requireContext) && permissionState != PermissionRequest.ASK_LOCATION_PERMISSION) {
                ((DashboardFragmentPresenter) this.mPresenter).isPermissionCheckActive = false;
                AppLog.logger.log("Dashboard don't show permission dialog");
                return;
            }
            DialogType type = DialogType.BT_CUSTOM_PERMISSION_DIALOG;
            NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(addExtras, "addExtras");
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(this), false);
            }
            return;
        }
        ((DashboardFragmentPresenter) this.mPresenter).isPermissionCheckActive = false;
        AppLog.logger.log("Dashboard don't show permission dialog");
    }

    /**
     * The flag is cleared for every result, granted or denied, even when no activity is attached
     * to forward the result to.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            BluetoothPermissionHelper.INSTANCE.handlePermissionResult(activity, requestCode, permissions, grantResults);
        }
        ((DashboardFragmentPresenter) this.mPresenter).isPermissionCheckActive = false;
    }

    /**
     * Runs once the view exists, so the first lookup here finds and caches the swipe layout.
     * onResume and hideRefreshing reuse that cached layout, as does the second lookup in this
     * method.
     */
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getSwipeRefreshLayout(2131362979);
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireActivity(), 2131099911));
        ((SwipeRefreshLayout) getSwipeRefreshLayout(2131362979)).setOnRefreshListener(new ActionDispatcher(this, 29));
    }

    /**
     * Needs appTrackingLogic to have been injected; without it, this throws instead of showing the
     * tutorial snackbar.
     */
    public final void showDashboardTutorial() {
        TutorialPage tutorialPage = TutorialPage.TUTORIAL_DASHBOARD;
        AnalyticsReporter analyticsReporter = this.appTrackingLogic;
        if (analyticsReporter != null) {
            FragmentExtensionsKt.showTutorialSnackbar(this, tutorialPage, analyticsReporter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appTrackingLogic");
            throw null;
        }
    }
}
