/*
 * Presents the dashboard: it holds the collaborators passed to the constructor, runs dashboard and
 * user-name loads as background tasks, and forwards results and menu choices to a nullable
 * DashboardNavigator. On creation it loads dashboard data, unless it was started to show a
 * password-change or delete-user message, and then runs a one-time task guarded by isFirstStart.
 * Each resume enables uploads on the sync status checker's repository and may start the device
 * sync controller. onDestroy clears the navigator, and every use of the navigator checks it for
 * null first.
 */
package com.obbetia.healthmanager.presenter.activity;

import android.content.Context;

import app.injection.DashboardEvent;

import app.protocol.CoroutineUtils;

import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.SyncStatusChecker;

import app.article.DailyContentManager;

import app.report2.EcgReportManager;

import app.userprofile2.UserMigrationManager;

import app.alarm3.DeviceSyncController;

import app.bloodpressure4.SettingsMenuItem;

import app.callbacks.DashboardBackgroundTask;
import app.callbacks.DashboardLoadErrorHandler;
import app.callbacks.DashboardSuccessHandler;

import app.tasks.TaskDispatcher;

import app.ui.list.ItemListPresenter;

import document.LegalContent;

import com.obbetia.healthmanager.presenter.events.DashboardEvents;
import com.obbetia.healthmanager.presenter.events.MenuItemEvents;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEventEmitter;

public final class DashboardPresenter extends ItemListPresenter implements MenuItemEvents {
    public final DeviceSyncController dataSyncHelper;
    public final DeviceSyncManager deviceRepository;
    public final MVPEventEmitter<DashboardEvents> eventEmitter;
    public final DailyContentManager dailyContentManager;
    public final CmsLogic measurementLogic;
    @MVPIncludeToState
    private boolean isFirstStart;
    /**
     * Nullable, because onDestroy sets it to null. Each use copies it to a local and returns early
     * when it is null.
     */
    public DashboardNavigator dashboardNavigator;
    public final SyncStatusChecker preferences;
    public final EcgReportManager sessionManager;
    public final UserMigrationManager syncLogic;
    /**
     * Public and not assigned in this class. loadUserName(true) shows its content only once
     * something has set it.
     */
    public LegalContent userProfile;
    /**
     * Read in onPresenterCreated: the values SHOW_CHANGE_PASSWORD_MESSAGE and
     * SHOW_DELETE_USER_MESSAGE suppress the dashboard data load.
     */
    public DashboardEvent startType;

    public interface DashboardNavigator {
        void onMenuItemSelected(SettingsMenuItem settingsMenuItem);

        void showError();

        void hideLoading();

        void showUserName(String userName);
    }

    /**
     * Stores each collaborator as given, creates the DashboardEvents emitter, and marks the
     * instance as being on its first start.
     */
    public DashboardPresenter(CmsLogic cmsLogic, DeviceSyncManager deviceSyncManager, UserMigrationManager userMigrationManager, EcgReportManager ecgReportManager, DailyContentManager dailyContentManager, SyncStatusChecker syncStatusChecker, DashboardNavigator dashboardNavigator, DashboardEvent dashboardStartType, DeviceSyncController dataSyncHelper) {
        super(null, 1, null);
        this.measurementLogic = cmsLogic;
        this.deviceRepository = deviceSyncManager;
        this.syncLogic = userMigrationManager;
        this.sessionManager = ecgReportManager;
        this.dailyContentManager = dailyContentManager;
        this.preferences = syncStatusChecker;
        this.dashboardNavigator = dashboardNavigator;
        this.startType = dashboardStartType;
        this.dataSyncHelper = dataSyncHelper;
        MVPEventEmitter<DashboardEvents> create = MVPEventEmitter.create(DashboardEvents.class);
        this.eventEmitter = create;
        this.isFirstStart = true;
    }

    /**
     * Runs DashboardBackgroundTask variant 0 in the background and hands its result to
     * DashboardSuccessHandler variant 0. Errors go to DashboardLoadErrorHandler.ignoredError0.
     * Called from onPresenterCreated.
     */
    public final void loadDashboardData() {
        doInBackground(12, new DashboardBackgroundTask(this, 0)).addOnSuccess(new DashboardSuccessHandler(this, 0)).addOnError(DashboardLoadErrorHandler.ignoredError0).execute();
    }

    /**
     * With useCached true, it shows the cached userProfile content directly and does nothing if
     * either the profile or the navigator is null. With false, it queues the same TaskDispatcher
     * task that setLoadingState(true) starts.
     */
    public final void loadUserName(boolean useCached) {
        if (useCached) {
            LegalContent legalContent = this.userProfile;
            if (legalContent == null) {
                return;
            }
            DashboardNavigator dashboardNavigator = this.dashboardNavigator;
            if (dashboardNavigator == null) {
                return;
            }
            dashboardNavigator.showUserName(legalContent.getContent());
            return;
        }
        doInBackground(7501, new TaskDispatcher(this, 15)).execute();
    }

    /**
     * Passing true starts the same background task as loadUserName(false). Passing false only
     * hides the loading indicator, and only if a navigator is attached.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            doInBackground(7501, new TaskDispatcher(this, 15)).execute();
            return;
        }
        DashboardNavigator dashboardNavigator = this.dashboardNavigator;
        if (dashboardNavigator == null) {
            return;
        }
        dashboardNavigator.hideLoading();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, every navigator use in the class finds null and returns early instead of
        // calling a destroyed view.
        this.dashboardNavigator = null;
    }

    @Override
    public final void onPresenterCreated() {
        // Example: a startType of SHOW_DELETE_USER_MESSAGE skips loadDashboardData. Any other
        // value, including null, is not in the list, so the load runs.
        if (!CoroutineUtils.listOf(DashboardEvent.SHOW_CHANGE_PASSWORD_MESSAGE, DashboardEvent.SHOW_DELETE_USER_MESSAGE).contains(this.startType)) {
            loadDashboardData();
        }
        super.onPresenterCreated();
        if (this.isFirstStart) {
            // Runs only while isFirstStart is true. The flag is cleared right after this task is
            // queued, so the task is queued once per instance.
            doInBackground(17, new DashboardBackgroundTask(this, 1)).addOnSuccess(new DashboardSuccessHandler(this, 1)).execute();
            this.isFirstStart = false;
        }
    }

    @Override // com.obbetia.healthmanager.presenter.events.MenuItemEvents
    public final void onMenuItemSelected(SettingsMenuItem settingsMenuItem) {
        DashboardNavigator dashboardNavigator = this.dashboardNavigator;
        if (dashboardNavigator == null) {
            return;
        }
        dashboardNavigator.onMenuItemSelected(settingsMenuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, before the context check, so uploads are enabled even when no
        // context is attached.
        this.preferences.syncRepository.setUploadEnabled(true);
        Context context = getContext();
        // The daily-content reminders start only with an attached context and within the active
        // period; otherwise the resume does nothing further.
        if (context != null && this.dailyContentManager.isWithinActivePeriod()) {
            DeviceSyncController.DefaultImpls.start$default(this.dataSyncHelper, context, this.dailyContentManager, false, false, 12, null);
        }
    }
}
