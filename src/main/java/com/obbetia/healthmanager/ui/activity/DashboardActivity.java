/*
 * Runs the main dashboard screen: it hosts DashboardFragment, wires the navigation drawer and app
 * bar, and hands its injected logic objects to a DashboardPresenter, with itself as that
 * presenter's navigator. A start-type extra, written as an ordinal by the static launchers,
 * decides on first creation whether a dialog is shown. Further extras can open the heart dashboard
 * or queue a device sync state that onResume passes to the presenter once. Drawer items, dialog
 * answers and presenter callbacks mostly open FragmentActivity screens by putting a screen-type
 * ordinal into an intent and starting it with request code 13. Permission results are handed on to
 * the hosted fragments, and a return with request code 14 may close a device's Bluetooth
 * connection.
 */
package com.obbetia.healthmanager.ui.activity;

import app.alarm3.DeviceSyncController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.injection.DashboardAppBarListener;
import app.injection.DashboardDrawerListener;
import app.injection.DashboardEvent;
import app.injection.HiltDashboardActivity;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.activity.DashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

import app.databinding.ToolbarDrawerBinding;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;

import app.device.model.DeviceType;

import app.analytics.DialogType;
import app.analytics.LegalDocumentsArgsSetter;

import app.ui.dialog.DecisionDialogFragment;

import app.data.loader.NavigationEvent;

import kotlin.NoWhenBranchMatchedException;

import app.category.details.DashboardFragment;
import app.category.details.ProfileSelectionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import legal.AccountAction;
import legal.LegalDocument;

import logging.AppLog;

import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.SyncStatusChecker;

import app.article.DailyContentManager;

import app.zaldato.RalviRoDashboardFragment;

import app.report2.EcgReportManager;

import app.fenreria.TalvoMexTutorialFragment;

import app.di.NavigationUtils;

import app.talvomex.TalvoMexScreen;

import app.pairing2.PairingHelper;

import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.SettingsMenuItem;

import app.ui.base.BaseToolbarActivity;

import app.userprofile2.UserMigrationManager;

import ui.viewmodel.ActionItemViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

/**
 * Hosts the dashboard fragment together with the navigation drawer.
 */
public final class DashboardActivity extends HiltDashboardActivity implements DashboardPresenter.DashboardNavigator, ProfileSelectionFragment.ProfileSelectionActions, DecisionDialogFragment.Actions {
    /**
     * Injected logic objects; createPresenter hands these to the DashboardPresenter, so they need
     * values before it runs.
     */
    public CmsLogic cmsLogic;
    public SyncStatusChecker contactFormLogic;
    public DailyContentManager ralviRoLogic;
    public EcgReportManager talvoMexLogic;
    public UserMigrationManager userProfileLogic;
    public DeviceSyncManager bluetoothLogic;
    public DeviceSyncController alarmLogic;
    /**
     * Device type and sync state read from notification extras in onCreate; onResume sends them to
     * the presenter once and clears them.
     */
    public DeviceType notificationDeviceType;
    public DeviceConnectionState notificationSyncState;
    /**
     * Id-to-view cache filled by findCachedView.
     */
    public LinkedHashMap viewCache;

    public DashboardActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final Fragment createFragment() {
        // An empty arguments bundle is attached, so the fragment has non-null arguments.
        Fragment fragment = new DashboardFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public final void showRalviRoScreen() {
        // An active subscription opens the heart dashboard, otherwise its tutorial; both go to
        // FragmentActivity with request code 13.
        boolean hasODHARalviRoAuth = ((DashboardPresenter)this.mPresenter).dailyContentManager.hasActiveSubscription();
        if (hasODHARalviRoAuth) {
            Intent intent = new Intent(this, FragmentActivity.class);
            intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal());
            this.startActivityForResult(intent, 13);
        } else {
            if (hasODHARalviRoAuth) {
                throw new NoWhenBranchMatchedException();
            }

            Intent intent = new Intent(this, FragmentActivity.class);
            intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_TUTORIAL.ordinal());
            this.startActivityForResult(intent, 13);
        }

    }

    /**
     * An active TalvoMex opens its dashboard. Otherwise the tutorial opens, tagged with the left
     * menu as entry point.
     */
    public final void showTalvoMexScreen() {
        boolean talvoMexActive = ((DashboardPresenter)this.mPresenter).sessionManager.hasReportData();
        if (talvoMexActive) {
            Intent intent = new Intent(this, FragmentActivity.class);
            intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.MY_CARDIO_DASHBOARD.ordinal());
            this.startActivityForResult(intent, 13);
        } else if (!talvoMexActive) {
            Intent intent = new Intent(this, FragmentActivity.class);
            intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.MY_CARDIO_TUTORIAL.ordinal());
            TalvoMexTutorialFragment.ARGS.putScreenType(intent, TalvoMexScreen.LEFT_MENU);
            this.startActivityForResult(intent, 13);
        }

    }

    @Override
    public final MVPPresenter createPresenter() {
        // The start type comes from the intent as an ordinal; with no extra it is the first
        // DashboardEvent constant, and an out-of-range ordinal makes the array access throw.
        DashboardEvent startType = DashboardEvent.values()[getIntent().getIntExtra("args.start-type", 0)];
        // This activity itself is passed to the presenter as its navigator.
        return new DashboardPresenter(cmsLogic, bluetoothLogic, userProfileLogic, talvoMexLogic, ralviRoLogic,
                contactFormLogic, this, startType, alarmLogic);
    }

    @Override
    public final void onMenuItemSelected(SettingsMenuItem item) {
        // Every item except PROFILE closes the drawer first; PROFILE leaves it open and shows the
        // profile selection dialog.
        if (item != SettingsMenuItem.PROFILE) {
            ((DrawerLayout) this.findCachedView(R.id.drawer_layout)).closeDrawers();
        }
        FragmentActivity.ScreenType type;
        Intent intent;
        // Items that open a FragmentActivity screen only choose the screen type and break to the
        // shared launch below; PROFILE, FAQ, the two feature items and unknown items return on
        // their own.
        switch (item) {
            case PROFILE: {
                ProfileSelectionFragment.Companion companion = ProfileSelectionFragment.Companion;
                // Mask 14: no arguments, no configuration, cancelable.
                NavigationUtils.showDialogWithFlags(this, ProfileSelectionFragment.class, args -> Unit.INSTANCE, null, 14);
                return;
            }
            case PROFILE_DATA:
                type = FragmentActivity.ScreenType.PROFILE_SETTINGS;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case GENERAL:
                type = FragmentActivity.ScreenType.GENERAL;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case MEDICAL_CABINET:
                type = FragmentActivity.ScreenType.MEDICAL_CABINET;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case GOOGLE_FIT:
                type = FragmentActivity.ScreenType.GOOGLE_FIT;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case TUTORIAL:
                type = FragmentActivity.ScreenType.TUTORIAL;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case FAQ: {
                // The FAQ address is a string resource; if it is empty nothing opens, otherwise a
                // VIEW intent hands it to whatever app handles the link.
                String faqUrl = getString(2131821303);
                if (faqUrl != null && faqUrl.length() > 0) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(faqUrl)));
                }
                return;
            }
            case MIGRATE_APP:
                type = FragmentActivity.ScreenType.MIGRATE_APP;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case CONTACT:
                type = FragmentActivity.ScreenType.CONTACT_FORM;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case IMPRESSUM:
                type = FragmentActivity.ScreenType.IMPRINT;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case PRIVACY_POLICY:
                type = FragmentActivity.ScreenType.PRIVACY_POLICY;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case IMPORTANT_INFO:
                type = FragmentActivity.ScreenType.IMPORTANT_INFO;
                intent = new Intent(this, FragmentActivity.class);
                break;
            case MATTER_OF_HEART:
                showRalviRoScreen();
                return;
            case MY_CARDIO:
                showTalvoMexScreen();
                return;
            default:
                return;
        }
        // The screen type travels as its ordinal under args.fragment_type, started with request
        // code 13 like the other FragmentActivity launches.
        intent.putExtra("args.fragment_type", type.ordinal());
        startActivityForResult(intent, 13);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 14 is the one CategoryLauncher uses; the device type is read from a static
        // field on FragmentActivity, not from the result intent.
        if (requestCode == 14) {
            DeviceType deviceType = FragmentActivity.currentDeviceType;
            AppLog.logger.log("onActivityResult, deviceType: " + deviceType);
            if (deviceType != null) {
                DashboardPresenter presenter = (DashboardPresenter)this.mPresenter;
                Objects.requireNonNull(presenter);
                Context context = presenter.getContext();
                // Without a presenter context, nothing is checked or closed.
                if (context != null) {
                    // BF700, BF710 and GS435 keep their connection; BF980 and all other devices are checked.
                    if (deviceType != DeviceType.BF980) {
                        boolean checkConnection = true;
                        // Example: BF710 sets checkConnection to false and returns before any
                        // check, while BF980 never enters this switch because of the condition
                        // above.
                        switch (deviceType) {
                            case BF700:
                            case BF710:
                            case BF980:
                            case GS435:
                                checkConnection = false;
                                break;
                            default:
                                break;
                        }
                        if (!checkConnection) {
                            return;
                        }
                    }

                    // Example: BF980 or any unlisted device reaches this check, and if it reports
                    // connected, its Bluetooth connection is closed below.
                    boolean isDeviceConnected = presenter.deviceRepository.isDeviceConnected(context, deviceType);
                    AppLog.logger.log("check connection " + deviceType + " isConnected:" + isDeviceConnected + " ");
                    if (isDeviceConnected) {
                        AppLog.logger.log("closeOnlyBTConnection for " + deviceType);
                        Context closeContext = presenter.getContext();
                        if (closeContext != null) {
                            // Closing uses the context fetched again just now; if that is null,
                            // the connection stays open.
                            presenter.deviceRepository.closeBluetoothConnection(closeContext, deviceType);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startIntent = this.getIntent();
        // Only on a fresh start: when the activity is recreated with saved state, the dialogs and
        // launches below are not repeated.
        if (startIntent != null && savedInstanceState == null) {
            Bundle extras = startIntent.getExtras();
            // Both notification extras must be present; with only one, neither field is set.
            if (extras != null && extras.containsKey("args.notification_device_type")) {
                Bundle syncExtras = startIntent.getExtras();
                if (syncExtras != null && syncExtras.containsKey("args.notification_sync_state")) {
                    // Both ints are enum ordinals; values outside the range make the array access
                    // throw.
                    this.notificationDeviceType = DeviceType.values()[startIntent.getIntExtra("args.notification_device_type", 0)];
                    this.notificationSyncState = DeviceConnectionState.values()[startIntent.getIntExtra("args.notification_sync_state", 0)];
                }
            }

            // Password-changed and deleted-account start types show a decision dialog with this
            // activity as its actions; other types show nothing here.
            switch (DashboardEvent.values()[startIntent.getIntExtra("args.start-type", 0)]) {
                case SHOW_CHANGE_PASSWORD_MESSAGE: {
                    DecisionDialogFragment.Companion.newInstance(null, DialogType.PASSWORD_CHANGED, true, this, app.ui.dialog.NoOpBundleAction.INSTANCE);
                    break;
                }
                case SHOW_DELETE_USER_MESSAGE: {
                    DecisionDialogFragment.Companion.newInstance(null, DialogType.DELETE_SSO_ONLINE_ACCOUNT_SUCCESS, true, this, app.ui.dialog.NoOpBundleAction.INSTANCE);
                    break;
                }
                default:
                    break;
            }

            Bundle pushBundle = startIntent.getExtras();

            // A heart push day opens the heart dashboard directly, forwarding the day under the
            // same extra key.
            if (pushBundle != null && pushBundle.containsKey("args.my_heart_push_day")) {
                int pushDay = startIntent.getIntExtra("args.my_heart_push_day", 0);
                Intent intent = new Intent(this, FragmentActivity.class);
                intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal());
                RalviRoDashboardFragment.Companion companion = RalviRoDashboardFragment.Companion;
                intent.putExtra("args.my_heart_push_day", pushDay);
                this.startActivityForResult(intent, 13);
            }
        }

        // The toggle links the cached drawer layout to the toolbar; the drawer gets
        // DashboardDrawerListener first, and the toggle becomes a second listener after its state
        // is synced.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout)this.findCachedView(R.id.drawer_layout), this.getToolbar(), 0, 0);
        ((DrawerLayout)this.findCachedView(R.id.drawer_layout)).addDrawerListener(new DashboardDrawerListener(this));
        // Enables the drawer indicator and syncs it with the current drawer state.
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
        ((DrawerLayout)this.findCachedView(R.id.drawer_layout)).addDrawerListener(toggle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pending notification state is delivered at most once: the sync state is cleared after
        // sending, and the device type is cleared even when no sync state was stored.
        DeviceType notificationDeviceType = this.notificationDeviceType;
        if (notificationDeviceType != null) {
            DeviceConnectionState notificationSyncState = this.notificationSyncState;
            if (notificationSyncState != null) {
                DashboardPresenter presenter = (DashboardPresenter) this.mPresenter;
                // A missing presenter drops the event, but the fields are still cleared.
                if (presenter != null) {
                    presenter.eventEmitter.getEvents().onDeviceStateChanged(notificationDeviceType, notificationSyncState);
                }

                this.notificationSyncState = null;
            }

            this.notificationDeviceType = null;
        }

    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only a DeepLinkClicked for DATA_PROTECTION does anything: it opens the privacy policy
        // screen with LegalDocument extras, and other links and actions are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            if (action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked)action).link;

                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.startWithExtras(this, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            int initialValue = PairingHelper.INITIAL_VALUE;
        }

    }

    @Override
    public final void onDismissed() {
        AppLog.logger.log("refreshDashboard call start");
        // Finds the first hosted DashboardFragment, stops its presenter's loader, then starts a
        // fresh dashboard with REFRESH and finishes this one.
        Object dashboardElement = null;
        for (Object element : getSupportFragmentManager().getFragments()) {
            if (element instanceof DashboardFragment) {
                dashboardElement = element;
                break;
            }
        }

        MVPFragment fragment = dashboardElement instanceof DashboardFragment ? (DashboardFragment) dashboardElement : null;
        if (fragment != null) {
            DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) fragment.mPresenter;
            if (presenter != null) {
                AppLog.logger.log("cancelDashboardRefresh destroyLoader");
                // Loader id 2 is destroyed before the restart; without a fragment or presenter the
                // restart still happens.
                presenter.destroyLoader(2);
            }
        }

        DashboardLauncher.startRefresh(this);
        // Finishing ends this instance after the new dashboard has been requested.
        this.finish();
    }

    public static final class DashboardLauncher {

        /**
         * Restarts the dashboard with the REFRESH start type; used by onDismissed and
         * Companion.startRefresh.
         */
        public static void startRefresh(Activity activity) {
            DashboardActivity.launcher.startDashboard(activity, DashboardEvent.REFRESH);
        }

        public final void start(Activity activity, DashboardEvent startType) {
            startDashboard(activity, startType);
        }

        public final void startDashboard(Activity activity, DashboardEvent startType) {
            // A null activity starts nothing; the start type is stored as its ordinal, matching
            // how createPresenter and onCreate read it back.
            if (activity != null) {
                Intent intent = new Intent(activity, DashboardActivity.class);
                intent.setFlags(335577088);
                intent.putExtra("args.start-type", startType.ordinal());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Shared instance behind DashboardLauncher.startRefresh and the Companion methods.
     */
    public static final DashboardLauncher launcher = new DashboardLauncher();

    /** The dashboard's start calls in the form its callers use; start without a type means REFRESH. */
    public static final class Companion {
        public final void start(Activity activity) {
            start(activity, DashboardEvent.REFRESH);
        }

        public final void start(Activity activity, DashboardEvent startType) {
            DashboardActivity.launcher.startDashboard(activity, startType);
        }

        public final void startRefresh(Activity activity) {
            DashboardLauncher.startRefresh(activity);
        }
    }

    /**
     * Companion and companion name the same instance.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String action) {
        // The dialog is dismissed first; the legal-document types then call the presenter with
        // true, the reverse of onConfirmed's false.
        dialog.dismiss();
        switch (type) {
            case LOGIN_LEGAL_DOCUMENTS:
                ((DashboardPresenter)this.mPresenter).setLoadingState(true);
                break;
            case LEGAL_DECLINE_CONFIRMATION:
                ((DashboardPresenter)this.mPresenter).loadUserName(true);
                break;
            case PASSWORD_CHANGED: {
                Intent intent = new Intent(this, FragmentActivity.class);
                intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.AUTH_LOGIN.ordinal());
                // After a password change, the login screen opens with request code 13.
                this.startActivityForResult(intent, 13);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public final void hideLoading() {
        // Shows the legal-decline confirmation dialog, with this activity handling its actions.
        DecisionDialogFragment.Companion.newInstance(null, DialogType.LEGAL_DECLINE_CONFIRMATION, true, this, app.ui.dialog.NoOpBundleAction.INSTANCE);
    }

    @Override
    public final void showUserName(String content) {
        // The content string goes into the legal-documents dialog's arguments through
        // LegalDocumentsArgsSetter.
        DecisionDialogFragment.Companion.newInstance(null, DialogType.LOGIN_LEGAL_DOCUMENTS, true, this, new LegalDocumentsArgsSetter(content));
    }

    @Override
    public final BaseToolbarActivity.BindingHolder getBindingHolder() {
        // Both lambdas are inner classes, so they can reach this activity: one wires the app bar
        // listener, the other finds the bottom sheet.
        DashboardActivity.ToolbarAppBarConfigurer actionBar = new DashboardActivity.ToolbarAppBarConfigurer();

        DashboardActivity.BottomSheetSelector bottomSheetSelector = new DashboardActivity.BottomSheetSelector();
        return new BaseToolbarActivity.BindingHolder(BaseToolbarActivity.inflateBinding(this, 2131558434, false, true, false, actionBar, bottomSheetSelector, 8, null));
    }

    /**
     * Attaches a DashboardAppBarListener, built from the binding and this activity, to the app
     * bar's offset changes.
     */
    private final class ToolbarAppBarConfigurer extends Lambda implements Function1 {
        ToolbarAppBarConfigurer() {
            super(1);
        }

        @Override
        public final Object invoke(Object createActivityView) {
            ToolbarDrawerBinding binding = (ToolbarDrawerBinding) createActivityView;
            AppBarLayout appBar = binding.appBar;
            DashboardAppBarListener listener = new DashboardAppBarListener(binding, DashboardActivity.this);
            appBar.addOnOffsetChangedListener(listener);
            return Unit.INSTANCE;
        }
    }

    private final class BottomSheetSelector extends Lambda implements Function1 {
        BottomSheetSelector() {
            super(1);
        }

        @Override
        public final Object invoke(Object createActivityView) {
            // Ignores the binding and returns the bottom sheet found through the view cache.
            return (BottomSheetLayout) DashboardActivity.this.findCachedView(2131361965);
        }
    }

    @Override
    public final void showError() {
        // Builds a list item whose message and action label come from string resources, with a
        // duration of 10; tapping the action opens extended logging, then removes this same item.
        ListItemViewModel viewModel = new ListItemViewModel();
        final class ExtendedLoggingAction extends Lambda implements Function0 {
            public ExtendedLoggingAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity.Launcher companion = FragmentActivity.companion;
                FragmentActivity.Launcher.launch(DashboardActivity.this, FragmentActivity.ScreenType.EXTENDED_LOGGING);
                // Removes the item captured from showError, so the entry disappears once its
                // action is used.
                DashboardActivity.this.removeItem(viewModel);
                return Unit.INSTANCE;
            }
        }
        ExtendedLoggingAction action = new ExtendedLoggingAction();
        Long duration = 10L;
        String message = getString(2131820801);
        ActionItemViewModel actionItem = new ActionItemViewModel(2131820800, action);
        Integer actionText = 2131820800;
        SelectableListViewModel binder = new SelectableListViewModel();
        binder.primaryItems.set(null);
        // The action item goes in the second slot and the first stays empty; the label's resource
        // id is also stored as selectedIndex and the duration as selectedId.
        binder.secondaryItems.set(actionItem);
        binder.selectedIndex = actionText;
        binder.labels.set(message);
        binder.selectedId = duration;
        // Binding shows the item; its action later takes it away again through removeItem.
        this.bindItem(viewModel, binder);
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        dialog.dismiss();
        // The legal-document dialogs call the same presenter methods as in onTextEntered, here
        // with false.
        if (type == DialogType.LOGIN_LEGAL_DOCUMENTS) {
            ((DashboardPresenter)this.mPresenter).setLoadingState(false);
        } else if (type == DialogType.LEGAL_DECLINE_CONFIRMATION) {
            ((DashboardPresenter)this.mPresenter).loadUserName(false);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each hosted fragment gets the permission result.
        for (Object o : getSupportFragmentManager().getFragments()) {
            ((Fragment) o).onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // Only a dismissed password-changed dialog reloads dashboard data; unlike the other
        // handlers, this one does not dismiss the dialog itself.
        switch (type) {
            case PASSWORD_CHANGED:
                ((DashboardPresenter)this.mPresenter).loadDashboardData();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAddUserRequested() {
        FragmentActivity.ScreenType type = FragmentActivity.ScreenType.START;
        // The configurer adds the ADD_NEW_USER start type to the intent, so it must run before the
        // activity is started.
        Function1 configurer = AddUserIntentConfigurer.INSTANCE;
        Intent intent = new Intent(this, FragmentActivity.class);
        intent.putExtra("args.fragment_type", type.ordinal());
        // Configures the intent in place; the Unit result is ignored.
        configurer.invoke(intent);
        startActivityForResult(intent, 13);
    }

    // Looks views up by id once and caches them.
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        // Only hits are stored: a missing view is looked up again on each call, and null is
        // returned.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
