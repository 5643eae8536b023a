/*
 * Drives a health dashboard that shows measurement tiles and one sync-status entry per connected
 * device, built on a device-state presenter. Work runs in background tasks started by
 * doInBackground, each with a numeric id and optional success and error callbacks.
 * updateDashboardItems never starts a second load while one is marked as running or after
 * onDestroy; it only sets hasPendingUpdate. The lifecycle sets the order of calls:
 * onPresenterCreated starts a first load, onResume reloads and queries device state once, and
 * onStop clears the sync entries, cancels the coroutine scope and disposes the stored
 * subscriptions. Sync events find their entry in syncStateItems by device type and update it, or
 * add one only for a transfer in progress.
 */
package com.obbetia.healthmanager.presenter.fragment.dashboard;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import adapters.DataAdapter;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.DashboardEvents;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;
import com.obbetia.healthmanager.presenter.events.SyncServiceEvents;
import com.obbetia.healthmanager.presenter.events.SyncStateItemEvents;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlinx.coroutines.CompletableJob;

import kotlin.Unit;

import app.bloodpressure4.ChartDataAdapter;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MainMenuItem;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.OnboardingStep;

import app.ui.list.BooleanStateView;

import java.util.HashMap;

import app.analytics.MvpItemDiffCallback;

import app.data.loader.BottomSheetPresenter;
import app.data.loader.DeviceStatePresenter;
import app.data.loader.PresenterErrorHandler;


import btdevice.usecase.BTDeviceSyncLogic;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.resourcemap.DeviceResources;

import app.userprofile2.UserMigrationManager;

import app.menu.BackgroundListenerCoroutine;
import app.menu.DashboardDataLoader;
import app.menu.DashboardErrorHandler;
import app.menu.DashboardStateLoader;
import app.menu.DashboardSuccessHandler;
import app.menu.DeviceObserverSuccessHandler;
import app.menu.ReloadOnTrueCallback;
import app.menu.ReloadOnTrueLambda;
import app.menu.ScaleUserMatchUpdater;

import app.model8.SyncStateItem;

import app.report2.EcgReportManager;

import profilesync.ProfileSyncContext;
import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.internal.ContextScope;

import kotlinx.coroutines.CoroutineDispatcher;




import scopes.RealmCloser;


import app.presenter.callbacks2.PresenterOnSuccessCallback;

import app.callbacks.DashboardLoadErrorHandler;

import app.profile.model2.ScaleUserMatchData;

import app.device.model.DeviceType;

import measurement.types.MeasurementType;

import app.profile.model.UserProfileDetailData;

import app.touch.ItemDragCallback;
import app.tasks.TaskDispatcher;

import app.profile.items2.MeasurementItem;

import logging.AppLog;

import app.device.sync2.StringFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Implements the dashboard, sync-item, sync-service, menu, drag and measurement-item callbacks, so
 * one instance receives every event from this screen.
 */
public final class DashboardFragmentPresenter extends DeviceStatePresenter implements DashboardEvents, SyncStateItemEvents, SyncServiceEvents, OptionsItemEvents, ItemDragCallback.DragListener, MeasurementItem.MeasurementActions {

    public final BTDeviceSyncLogic widgetContainer;
    public final UserMigrationManager anchor;
    public final EcgReportManager reportManager;
    /**
     * Handed to each SyncStateItem that updateSyncStateItem creates.
     */
    public final DeviceResources bluetoothLogic;


    /**
     * Screen callbacks this presenter drives; every call site shown checks that the view is not
     * null first.
     */
    public interface DashboardView extends BooleanStateView {

        void selectDevice(DeviceType deviceType);

        void clearDeviceSelection();

        void hideRefreshing();

        void openMainMenu(MainMenuItem mainMenuItem);

        void showLoginDialog();

        void openMeasurementSelection();

        void showDashboardTutorial();

        void showCategory(MeasurementType category);

        void openDevicePairing();

        /** Asks for the permission the paired devices need (the device observer's result). */
        void requestPermission(common.PermissionRequest permissionState);
    }

    /**
     * May be null; onDeviceSelected and createDashboardItem then do nothing visible.
     */
    public DashboardView view;
    /**
     * Used to trigger a refresh when a transfer starts, and to register the enabled or connected
     * observers in observeSyncActionsRefresh.
     */
    public final BooleanStateView syncActions;

    /**
     * Only the first four arguments, the view and syncActions are stored here; the other
     * collaborators go to the superclass together with OnboardingStep.CONNECT. Two
     * UserMigrationManager arguments are taken: the second parameter becomes anchor and the tenth
     * goes to super.
     */
    public DashboardFragmentPresenter(BTDeviceSyncLogic coroutineContext, UserMigrationManager dispatcher,
            EcgReportManager resistanceUiState,
            DeviceResources result, DeviceSyncManager errorState, ChartItemFactory centuryScientificCodeConstants,
                               MeasurementDataLogic reportManager,
                               GoalsManager goalsManager,
                               PairingProcess goalsAlarmManager,
                               UserMigrationManager measurementDataLogic,
                               UserSessionLogic context, WeightScaleLogic mContentView,
                               ProfileSyncContext dispatcher1, DashboardView view, BooleanStateView syncActions) {
        super(errorState, centuryScientificCodeConstants, reportManager, goalsManager, goalsAlarmManager, measurementDataLogic, context,
                mContentView, dispatcher1, OnboardingStep.CONNECT);
        this.widgetContainer = coroutineContext;
        this.anchor = dispatcher;
        this.reportManager = resistanceUiState;
        this.bluetoothLogic = result;
        this.view = view;
        this.syncActions = syncActions;
    }

    public boolean isInitialized;
    /** Set once a paired device reports its sync state (updateSyncStateItem); the dashboard's pull-to-refresh follows it. */
    public final ObservableBoolean isPaired = new ObservableBoolean(false);
    public final boolean isEnabled = true;

    /**
     * State of the dashboard list: whether a load has completed, and whether a pull-to-refresh is
     * in progress.
     */
    public static final class LoadState {
        public boolean loaded;
        /**
         * Reset to false on every onResume.
         */
        public boolean isRefreshing;
    }

    public final LoadState loadState = new LoadState();

    /**
     * Ordered tile list; onItemMoved reorders it in place.
     */
    public final DashboardSummary<MVPRecyclerItem> summaryItems = new DashboardSummary<>();

    /**
     * While true, onResume skips reloadData.
     */
    public boolean isPermissionCheckActive;
    /**
     * Set on the first onResume, so the device-state query in onResume runs once per presenter
     * instance, even if that query fails.
     */
    public boolean isPermissionAskedOnce;


    /**
     * Lookups take the first entry with a matching device type; updateSyncStateItem adds an entry
     * only when none exists for that type. Cleared in onStop.
     */
    public final ObservableArrayList<SyncStateItem> syncStateItems = new ObservableArrayList<>();
    /**
     * Every non-null value is disposed in onStop.
     */
    public final HashMap<Integer, Disposable> syncStateDisposables = new HashMap<>();

    public final MvpItemDiffCallback<MVPRecyclerItem> itemDiffCallback = new MvpItemDiffCallback<>();

    /**
     * Set whenever updateDashboardItems is refused because a load is running or the presenter is
     * destroyed.
     */
    public boolean hasPendingUpdate;
    /**
     * Set to true just before the dashboard load task starts.
     */
    public boolean isDashboardUpdating;
    public boolean isDestroyed;

    /**
     * Cancelled in onStop; reloadData routes it through RealmCloser.ensureScope before each
     * launch.
     */
    public final ContextScope coroutineScope;

    {
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
        // A single Job in the context lets the whole scope be cancelled at once, and the Default
        // dispatcher runs launched coroutines on the shared background pool.
        CompletableJob taskDispatcher = JobKt.Job(null);
        coroutineScope = (ContextScope) CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(backgroundDispatcher, taskDispatcher));
    }

    /**
     * Shows the sheet only when at least one sync entry exists; with an empty list the call does
     * nothing.
     */
    public static final void showPendingBottomSheet(DashboardFragmentPresenter presenter) {
        if (presenter.syncStateItems.size() > 0) {
            presenter.showBottomSheet(presenter, 2131558874, true, 2131230934);
        }

    }

    /**
     * Runs the action on the main thread after the delay (the overlay sheet's follow-up, once the
     * sheet has closed).
     */
    public final void runDelayed(Runnable action, long delayMillis) {
        // Each call creates a new main-looper Handler, so the action runs on the UI thread
        // whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    @Override
    public final void onSyncStateChanged(DeviceType deviceType, MeasurementDayData synchronizationData) {
        SyncStateItem syncStateItem = null;
        for (SyncStateItem candidate : this.syncStateItems) {
            if (candidate.deviceType == deviceType) {
                syncStateItem = candidate;
                break;
            }
        }

        if (syncStateItem != null) {
            syncStateItem.attemptCount = synchronizationData.measurementsCount;
            SyncStateItem.SyncStateDisplay state = syncStateItem.state;
            if (state == SyncStateItem.SyncStateDisplay.ERROR) {
                syncStateItem.onSyncStateChanged(syncStateItem.syncState);
            } else {
                syncStateItem.onSyncStateChanged(DeviceConnectionState.SEARCHING);
            }
        }

        // The instanceof test also skips a null adapter; only chart data carries a
        // ScaleUserMatchData for task 1017, whose failure goes to the scale-not-matched log
        // handler.
        DataAdapter loadState = synchronizationData.adapter;
        if (loadState instanceof ChartDataAdapter) {
            ScaleUserMatchData matchData = ((ChartDataAdapter) loadState).dataSet;
            doInBackground(1017, new DashboardDataLoader(this, 1)).
                    addOnSuccess(new PresenterOnSuccessCallback(this, matchData, 1)).
                    addOnError(DashboardLoadErrorHandler.logScaleNotMatched4).execute();
        }

        this.updateDashboardItems();
        this.observeSyncActionsRefresh();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        AppLog.Logger logger = AppLog.logger;
        logger.log(StringFormatter.logAndAppend(logger, "Dashboard onPresenterCreated isPermissionAskedOnce: " + this.isPermissionAskedOnce, new Object[0], "Dashboard onPresenterCreated isPermissionCheckActive: ").append(this.isPermissionCheckActive).toString());
        doInBackground(27, new DashboardDataLoader(this, 2)).execute();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.Logger logger = AppLog.logger;
        logger.log(StringFormatter.logAndAppend(logger, "Dashboard onResume isPermissionAskedOnce: " + this.isPermissionAskedOnce, new Object[0], "Dashboard onResume isPermissionCheckActive: ").append(this.isPermissionCheckActive).toString());
        // Cleared on every resume, before any reload starts.
        this.loadState.isRefreshing = false;
        if (!this.isPermissionCheckActive) {
            reloadData();
        }

        // The flag is set before the task starts, so a later resume never queries again, even if
        // this query fails.
        if (!this.isPermissionAskedOnce) {
            this.isPermissionAskedOnce = true;
            doInBackground(71000, new DashboardStateLoader(this, 0)).
                    addOnSuccess(new DeviceObserverSuccessHandler(this, 0)).
                    addOnError(new PresenterErrorHandler(this, 4)).execute();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.syncStateItems.clear();
        RealmCloser.cancelScope(this.coroutineScope);
        Iterable<Disposable> disposables = this.syncStateDisposables.values();

        for (Disposable disposable : disposables) {
            if (disposable != null) {
                disposable.dispose();
            }
        }

    }

    /**
     * Runs four steps in order: requests a tile load (possibly deferred by the running-load
     * guard), launches the background listener coroutine, starts device-state task 1 with a
     * success handler but no error handler, and registers the sync observers.
     */
    public final void reloadData() {
        AppLog.Logger logger = AppLog.logger;
        logger.log("Call refresh");
        this.updateDashboardItems();
        logger.log("initNewBackgroundListener start");
        BuildersKt.launch(RealmCloser.ensureScope(this.coroutineScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundListenerCoroutine(this, null));
        doInBackground(1, new DashboardStateLoader(this, 1)).addOnSuccess(new DeviceObserverSuccessHandler(this, 1)).execute();
        this.observeSyncActionsRefresh();
    }

    /**
     * Does nothing without an active profile or when that profile is offline. With sync entries
     * present it observes the enabled state; with none it observes the connected state. Each
     * branch passes a callback bound to this presenter.
     */
    public final void observeSyncActionsRefresh() {

        UserProfileDetailData userProfile = this.userSessionLogic.getActiveProfile();
        if (userProfile != null && userProfile.isUserOnline) {
            if (!this.syncStateItems.isEmpty()) {
                this.syncActions.observeEnabled(new ReloadOnTrueLambda(this));
            } else {
                this.syncActions.observeConnected(new ReloadOnTrueCallback(this));
            }
        }

    }

    /**
     * For example, two calls before the first load finishes: the first starts task 2 and sets
     * isDashboardUpdating, and the second only sets hasPendingUpdate. After onDestroy every call
     * only sets hasPendingUpdate.
     */
    public final void updateDashboardItems() {
        AppLog.logger.log("Call updateDashboardItems " + this.isDashboardUpdating + " destroyed: " + this.isDestroyed);
        if (!this.isDashboardUpdating && !this.isDestroyed) {
            this.isDashboardUpdating = true;
            doInBackground(2, new DashboardDataLoader(this, 0)).
                    addOnSuccess(new DashboardSuccessHandler(this, 0)).
                    addOnError(new DashboardErrorHandler(this, 0)).execute();
        } else {
            this.hasPendingUpdate = true;
        }
    }

    @Override
    public final void onSyncResult(SyncStateItem syncStateItem) {
        this.syncStateItems.remove(syncStateItem);
    }

    /**
     * Sets isPaired even for the ignored SEARCHING and IDLE states. Other states update the
     * device's existing entry. If there is none, only TRANSFERRING_DATA adds one. For example,
     * TRANSFERRING_DATA for a new scale adds an entry, a later ERROR for the scale updates it, and
     * an ERROR for a device without an entry is dropped.
     */
    public final void updateSyncStateItem(DeviceType deviceType, DeviceConnectionState syncState) {
        AppLog.logger.log("updateSyncStateItem " + deviceType + ", syncState " + syncState);
        this.isPaired.set(true);
        // Searching and idle states leave the list unchanged
        if (!CollectionsKt.listOf(new DeviceConnectionState[]{DeviceConnectionState.SEARCHING, DeviceConnectionState.IDLE}).contains(syncState)) {
            SyncStateItem syncStateItem = null;
            for (SyncStateItem candidate : this.syncStateItems) {
                if (candidate.deviceType == deviceType) {
                    syncStateItem = candidate;
                    break;
                }
            }

            // Null means no entry matched the device type.
            Unit result;
            if (syncStateItem != null) {
                syncStateItem.onSyncStateChanged(syncState);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            if (result == null) {
                switch(syncState) {
                    case TRANSFERRING_DATA:
                        // The refresh is triggered before the new entry is added.
                        syncActions.refresh();
                        syncStateItems.add(new SyncStateItem(syncState, deviceType, this.bluetoothLogic));
                        return;
                    default:
                        return;
                }
            }

        }
    }

    @Override
    public final void onEdit(ScaleUserMatchData scaleUserMatchData) {
        doInBackground(1019, new ScaleUserMatchUpdater(this, scaleUserMatchData, 0)).addOnSuccess(new DashboardSuccessHandler(this, 1)).
                addOnError(DashboardLoadErrorHandler.printStackError2).execute();
    }


    @Override
    public final void onDeviceSelected(DeviceType deviceType) {
        // A null device type means the view clears its selection instead of selecting one.
        if (deviceType == null) {
            DashboardView dashboardView = this.view;
            if (dashboardView != null) {
                dashboardView.clearDeviceSelection();
            }
        } else {
            DashboardView dashboardView = this.view;
            if (dashboardView != null) {
                dashboardView.selectDevice(deviceType);
            }
        }

    }

    @Override
    public final void onRemove(ScaleUserMatchData scaleUserMatchData) {
        doInBackground(1018, new ScaleUserMatchUpdater(this, scaleUserMatchData, 1)).
                addOnSuccess(new DashboardSuccessHandler(this, 2)).
                addOnError(DashboardLoadErrorHandler.printStackReturn3).execute();
    }

    @Override
    public final void onDeviceStateChanged(DeviceType deviceType, DeviceConnectionState newState) {
        this.onStateUpdated(deviceType, newState);
    }

    @Override
    public final void onStateUpdated(DeviceType deviceType, DeviceConnectionState syncState) {
        updateErrorState(deviceType, syncState);
        BottomSheetPresenter.showExpandedBottomSheetVariable$default(this, this, 2131558873, true, false,
                2131230936, 8, null);
    }

    @Override
    public final boolean hasErrorContent() {
        return true;
    }

    @Override
    public final void onRetry() {
        this.closeBottomSheet();
    }

    @Override
    public final void onConnectDevice() {
        this.closeBottomSheet();
    }

    @Override
    public final Unit createDashboardItem(MeasurementType category) {
        Unit result;
        DashboardView dashboardView = this.view;
        if (dashboardView != null) {
            dashboardView.showCategory(category);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public final void onOptionsItemSelected(MenuItem item) {
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        if (itemId != null && itemId.intValue() == R.id.menu_selector_sync_device) {
            BottomSheetPresenter.showExpandedBottomSheetVariable$default(this, this, 2131558839, false, true,
                    2131230935, 4, null);
        }

    }

    @Override
    public final boolean onItemMoved(int fromPosition, int toPosition) {
        // A dashboard tile dragged to a new place: the list takes the move, and the categories'
        // new order is stored (TaskDispatcher kind 22 saves the tiles' order).
        DashboardSummary<MVPRecyclerItem> items = this.summaryItems;
        // Any index outside 0..size-1 is rejected with false and leaves the list unchanged.
        // Example with 4 tiles, moving 0 to 3: removing index 0 leaves 3 tiles, and inserting at 3
        // appends, so the tile ends up last.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        MVPRecyclerItem moved = items.remove(fromPosition);
        items.add(toPosition, moved);
        doInBackground(1020, new TaskDispatcher(this, 22)).execute();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.isDestroyed = true;
    }
}
