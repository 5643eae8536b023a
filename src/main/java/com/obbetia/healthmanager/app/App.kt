/*
 * Application entry point that receives Hilt-injected collaborators, then configures `LogManager`,
 * builds the analytics tracker and observes the process lifecycle. Outside Robolectric it also
 * binds the sync and activity-tracker services and starts AppCenter. Lifecycle callbacks share
 * state through `LogManager` and `AppBackgroundState`. ON_START records permission states only
 * while `loggingEnabled` is true, and ON_RESUME compares later permission checks against those
 * records. ON_STOP sets the background flag that ON_RESUME reads to run a pending action. On token
 * expiry, the active user is logged out and the app restarts on either the dashboard or the start
 * screen.
 */
package com.obbetia.healthmanager.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.dashboard.chart.LogManager
import app.dashboard.chart.SyncStatusChecker
import app.dashboard.chart.UserSessionLogic
import app.data.contracts.DocumentExporter
import app.injection.DashboardEvent
import app.region.AppCode
import app.sync2.ServiceConnectionBase
import app.token.TokenLogic
import app.tracking2.AnalyticsReporter
import app.tracking2.TrackingController
import app.userprofile2.UserLogoutLogic
import appstate.AppBackgroundState
import btdevice.usecase.BTDeviceSyncLogic
import com.obbetia.healthmanager.BuildConfig
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.ui.activity.DashboardActivity
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import com.obbetia.healthmanager.utils.service.SyncService
import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import javax.inject.Inject
import mm.BluetoothPermissionHelper
import persistence.detach
import timber.log.Timber
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

/**
 * Main application class.
 */
@HiltAndroidApp
open class App: Hilt_App(), LifecycleObserver, TokenLogic.TokenExpiryListener {

    /**
     * All injected fields are lateinit and filled during `super.onCreate()`, so reading them
     * earlier throws.
     */
    @Inject
    lateinit var userSessionLogic: UserSessionLogic

    @Inject
    lateinit var tokenLogic: TokenLogic

    @Inject
    lateinit var appTrackingLogic: AnalyticsReporter

    @Inject
    lateinit var btDeviceSyncLogic: BTDeviceSyncLogic

    @Inject
    lateinit var userLogoutLogic: UserLogoutLogic

    @Inject
    lateinit var contactFormLogic: SyncStatusChecker

    @Inject
    lateinit var cacheRepo: DocumentExporter

    @Inject
    lateinit var trackingLogic: TrackingController

    /**
     * Set only when a `SyncBinder` connects; `bindToService` checks it to avoid binding twice.
     */
    private var isServiceBound = false
    private var activityTrackerServiceBound = false

    /**
     * Stays null until the connection delivers a `SyncBinder`.
     */
    private var syncService: SyncService? = null

    private val syncServiceConnection = object : ServiceConnectionBase(){
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // A binder of any other type is ignored, which leaves `syncService` null and the flag
            // false.
            if (service is SyncService.SyncBinder) {
                syncService = service.syncService
                isServiceBound = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
        }
    }

    /**
     * This connection keeps no reference to the binder; it only tracks whether the service is
     * bound.
     */
    private val activityTrackerServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            activityTrackerServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            activityTrackerServiceBound = false
        }
    }

    /**
     * Can return null before the service connects, so callers must handle null.
     */
    fun provideSyncService(): SyncService? {
        return syncService
    }

    /**
     * Register Injection.
     */
    override fun registerInjections() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appInBackground() {
        // `appResumed` reads this flag to tell a return from background apart from other resumes.
        AppBackgroundState.inBackground = true
        LogManager.logAppState(LogManager.AppState.BACKGROUND)
        LogManager.flushBuffer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun appInForeground() {
        // `loggingEnabled` works as a one-time switch: the first ON_START logs device details and
        // sets a permission baseline, then turns itself off so later starts take the else branch.
        if (LogManager.loggingEnabled) {
            // Log any device states. Note that this happens only once at App startup.
            for (permission in LogManager.permissions) {
                // Fills `permissionStates`, the baseline that `appResumed` later compares against.
                LogManager.permissionStates[permission] = BluetoothPermissionHelper.instance.isPermissionGranted(LogManager.application, permission)
            }

            LogManager.appendLog(LogManager.LogCategory.DEVICE_INFORMATION, LogManager.LogEvent.DEVICE_INFORMATION_IDENTIFICATION, "${Build.MANUFACTURER} ${Build.MODEL}")
            LogManager.appendLog(LogManager.LogCategory.DEVICE_INFORMATION, LogManager.LogEvent.DEVICE_INFORMATION_VERSION, "Android ${Build.VERSION.RELEASE}")
            LogManager.appendLog(LogManager.LogCategory.APPLICATION_INFORMATION, LogManager.LogEvent.APPLICATION_INFORMATION_VERSION, LogManager.application.getString(R.string.settings_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString()))
            LogManager.logAppState(LogManager.AppState.STARTED)
            for ((permission, state) in LogManager.permissionStates) {
                LogManager.logApplicationPermission(LogManager.application, permission, state)
            }
            LogManager.loggingEnabled = false
        } else {
            LogManager.logAppState(LogManager.AppState.FOREGROUND)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appResumed() {
        if (AppBackgroundState.inBackground) {
            AppBackgroundState.pendingAction?.perform()
        }
        AppBackgroundState.inBackground = false

        // Check for change in permissions
        for ((permission, state) in LogManager.permissionStates) {
            if (state != BluetoothPermissionHelper.instance.isPermissionGranted(LogManager.application, permission)) {
                LogManager.logApplicationPermission(LogManager.application, permission, !state)
                LogManager.permissionStates[permission] = !state
            }
        }
    }

    override fun onCreate() {
        // Must run before any injected field is used, because Hilt performs the injection here.
        super.onCreate()

        Timber.d("App onCreate")


        // Set up logging.
        LogManager.application = this
        LogManager.cacheRepo = cacheRepo
        LogManager.bluetoothLogEnabled = contactFormLogic.isSynced()

        // The `when` covers every `AppCode` value. DEFAULT passes 2 to `TrackerBuilder` and US
        // passes 3.
        val code = when(userSessionLogic.getUserStorage()) {
            AppCode.DEFAULT -> {
                2
            }
            AppCode.US -> {
                3
            }
        }

        val trackerConfig = TrackerBuilder(code)
        val environment = Matomo.getInstance(appTrackingLogic.context)
        if (trackerConfig.baseUrl == null) {
            trackerConfig.baseUrl = String.format("https://%s/", environment.context.packageName)
        }
        appTrackingLogic.tracker = Tracker(environment, trackerConfig)
        // Registered after the tracker is assigned. From then on, the annotated lifecycle methods
        // run on process lifecycle events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Debug logging is planted only for the "qa" build type.
        if (BuildConfig.BUILD_TYPE == "qa") {
            Timber.plant(Timber.DebugTree())
        }

        // Under Robolectric, Realm setup, both service bindings and AppCenter startup are skipped.
        if (!isUnitTest) {
            Realm.init(this)
            bindToService()
            bindToActivityTrackerService()

            AppCenter.start(
                trackingLogic.getApplication(), Analytics::class.java,
                Crashes::class.java
            )
        }
    }

    override fun onUserTokenExpired() {
        Timber.d("onUserTokenExpired")

        // The result decides the restart target: true means another user became active, and that
        // user's stored token is handed to `tokenLogic`.
        val isUserSwitched = userLogoutLogic.logoutActiveUser()

        if (isUserSwitched) {
            val lastActiveToken = userSessionLogic.getActiveTokenData()

            // With no stored token data, the token update is skipped, but the dashboard restart
            // below still runs.
            if (lastActiveToken != null) {
                tokenLogic.updateTokenData(lastActiveToken.detach())
            }
        }

        Timber.d("onUserTokenExpired, isUserSwitched = $isUserSwitched")

        if (isUserSwitched) {
            val intent = Intent(this, DashboardActivity::class.java)
            // `FLAG_ACTIVITY_NEW_TASK` is required when starting an activity from the application
            // context. `CLEAR_TASK` drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("args.start-type", DashboardEvent.REFRESH)
            startActivity(intent)
        } else {
            val intent = Intent(this, FragmentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The screen is passed as an enum ordinal, so reordering `ScreenType` changes which
            // screen opens.
            intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.START.ordinal)
            startActivity(intent)
        }
    }

    private fun bindToActivityTrackerService() {
        if (!activityTrackerServiceBound) {
            bindService(
                Intent(this, ActivityTrackerEventsService::class.java),
                activityTrackerServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun bindToService() {
        if (!isServiceBound) {
            bindService(
                Intent(this, SyncService::class.java),
                syncServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Robolectric reports "robolectric" as `Build.DEVICE`, which distinguishes test runs from
     * devices.
     */
    private val isUnitTest: Boolean
        get() = "robolectric" == Build.DEVICE
}
