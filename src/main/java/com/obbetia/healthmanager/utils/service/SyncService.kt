/*
 * Runs as a sticky Android service that keeps Bluetooth health devices syncing and turns sync
 * outcomes into notifications and presenter events. Other components send it intents through the
 * companion helpers, and onStartCommand dispatches each action to registerDevice,
 * unregisterDevice, a search-filter update or refreshDeviceSync. Devices not using the new
 * Bluetooth path each get one Rx subscription keyed by device type. The others go through
 * btDeviceSyncLogic, whose event flow MappedStateFlow collects on syncCoroutineScope. Process
 * lifecycle callbacks flip isStopped, notifications are posted only while it is true, and a
 * Bluetooth state receiver stops or restarts the work as the adapter turns off or on.
 */
package com.obbetia.healthmanager.utils.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.sync2.DeviceStateFilter
import app.sync2.InjectedService
import app.sync2.UnitIntentLambda

import com.obbetia.healthmanager.presenter.events.SyncServiceEvents
import com.obbetia.healthmanager.ui.activity.DashboardActivity
import io.reactivex.disposables.Disposable
import de.renvivex.mvplib.presenter.MVPEventEmitter

import app.device.model.DeviceModels
import app.device.model.DeviceType

import measurement.types.MeasurementCategory

import app.bloodpressure4.DeviceConnectionState
import app.bloodpressure4.MeasurementDayData
import app.bloodpressure4.MeasurementDayMapper

import app.elrario.BTDevice

import app.bluetooth3.Access
import app.bluetooth3.BtDeviceSyncData
import app.bluetooth3.SyncState

import app.btsearch.BtSearchFilter

import app.model.radio.BackgroundTaskDispatcher
import app.model.radio.DataSyncTask

import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.WeightScaleLogic
import app.dashboard.chart.WeightEvneTroManager

import btdevice.usecase.BTDeviceSyncLogic
import btdevice.usecase.StartDeviceSearchCoroutine

import logging.AppLog
import mm.BluetoothPermissionHelper
import app.util.AppUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util.AppUtils.convertToSyncState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements SyncResultListener so that startListener can hand this instance to
 * deviceMeasurementListenerLogic and receive onSyncResult callbacks.
 */
class SyncService : InjectedService(),
        LifecycleObserver, WeightEvneTroManager.SyncResultListener {

    /**
     * Lets a client bound through onBind in the same process reach this service instance directly.
     */
    inner class SyncBinder : Binder() {
        val syncService: SyncService get() = this@SyncService
    }

    /**
     * Core and maximum size are both the processor count, so the pool stays fixed and the
     * one-second keep-alive never trims threads. The unbounded queue makes extra tasks wait rather
     * than be rejected.
     */
    @JvmField val executor = Runtime.getRuntime().availableProcessors().let { cores ->
        ThreadPoolExecutor(cores, cores, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
    val eventEmitter = MVPEventEmitter.create(SyncServiceEvents::class.java)
    val binder: SyncBinder = SyncBinder()
    var notificationManager: NotificationManager? = null

    /**
     * Starts false, so no notification can appear until the process has gone through ON_STOP once.
     * onStart resets it and onStop sets it.
     */
    var isStopped: Boolean = false
    @JvmField var isStarted: Boolean = false

    /**
     * Holds at most one live subscription per device type, because registerDevice disposes the
     * previous entry before storing a new one.
     */
    @JvmField val disposables: HashMap<DeviceType, Disposable> = HashMap()

    /**
     * Replaced on every onStart, so coming back to the foreground does not stack result-stream
     * subscriptions.
     */
    private var resultStreamDisposable: Disposable? = null

    /**
     * Cancelled and replaced in startNewSyncService, so at most one MappedStateFlow collector runs
     * at a time.
     */
    private var syncEventsJob: Job? = null

    @Inject
    lateinit var btDeviceSyncLogic: BTDeviceSyncLogic

    @Inject
    lateinit var bluetoothLogic: DeviceSyncManager

    @Inject
    lateinit var dataLogic: MeasurementDataLogic

    @Inject
    lateinit var pairingLogic: PairingProcess

    @Inject
    lateinit var deviceMeasurementListenerLogic: WeightEvneTroManager

    @Inject
    lateinit var weightScaleLogic: WeightScaleLogic

    /**
     * This runs only after onCreate registers it, so syncCoroutineScope, which is declared below,
     * is already initialized when onReceive reads it. A null intent and every other adapter state
     * fall through the when without any effect.
     */
    val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_OFF -> {
                    AppLog.logger.info("BluetoothAdapter turned STATE_OFF")
                    btDeviceSyncLogic.stopDeviceSearch()
                    // Cancels only the children and not the SupervisorJob itself, so the scope
                    // still accepts the job that refreshDeviceSync launches when the adapter turns
                    // back on.
                    syncCoroutineScope.coroutineContext.cancelChildren()
                }
                BluetoothAdapter.STATE_ON -> {
                    AppLog.logger.info("BluetoothAdapter turned STATE_ON")
                    refreshDeviceSync()
                }
            }
        }
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings or the scope. The
     * scope is cancelled as a whole only in onDestroy.
     */
    val syncCoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Supplied as launch context in startNewSyncService, so a failure in event collection is only
     * logged and ends that job.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        AppLog.logger.apply {
            info("syncCoroutineScopeExceptionHandler: $exception")
            error(exception)
        }
    }


    /**
     * Takes sync results from the measurement listener. It decides on a notification, forwards the
     * day data to presenters and, for most device types, puts the device back into the searching
     * state.
     */
    override fun onSyncResult(
            deviceType: DeviceType,
            data: MeasurementDayData
    ) {
        AppLog.logger.info("onNewMeasurementSynced $data")
        AppLog.logger.info("measurementsIdsMap ${data.measurementsIdsMap}")

        // For example, a weight scale reporting 0 measurements while the app is in the background
        // gets no notification. A non-weight device with 0 measurements still gets the plural
        // message formatted with 0.
        if (isStopped && data.measurementsCount == 0 &&
                DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT) {
            // no notification for "0 new measurements" from weight scales
        } else {
            showNotification(getSyncMessage(data.measurementsCount), deviceType) { }
        }

        // A null device means no connection is known, and then the search-state update below is
        // skipped.
        val btDevice = bluetoothLogic.getConnectedDevice(deviceType, null, false)

        eventEmitter.events.onSyncStateChanged(deviceType, data)

        if (deviceType.isScaleSeriesBF600() || deviceType == DeviceType.AS87) {
            // search state stays unchanged for these devices
        } else {
            // update search state for all other devices
            btDevice?.syncState?.onNext(DeviceConnectionState.SEARCHING)
        }
    }

    /**
     * Only devices that do not use the new Bluetooth path are connected here, each through
     * registerDevice, which replaces any earlier subscription for the same type.
     */
    fun registerInstalledDevices() =
            dataLogic.getDevices()
                    .filter { !it.deviceType.isDeviceUsingNewBT() }
                    .forEach {
                        AppLog.logger.info("HealthManager", "addInstalledDevices registerDevice $it")

                        registerDevice(it.deviceType, it.macAddress)
                    }

    fun showNotification(
        title: String,
        deviceType: DeviceType,
        block: (Intent) -> Unit
    ) {
        // Posts only while the app process is in the background. In the foreground every caller's
        // notification is silently dropped.
        if (!isStopped) return

        val contentIntent = Intent(this, DashboardActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        // Runs before the PendingIntent is built, so extras that callers add, such as in
        // showErrorNotification, are carried by it.
        block.invoke(contentIntent)

        // Each device type uses its ordinal as request code, so notifications of one device type
        // share one PendingIntent. FLAG_UPDATE_CURRENT overwrites its extras with those of the
        // latest notification for that type.
        val contentPendingIntent = PendingIntent.getActivity(
            this,
            deviceType.ordinal,
            contentIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Runs on every notification on Android O and later. The channel is created on each
            // call instead of once at startup.
            val channel =
                NotificationChannel(SYNC_NOTIFICATION_CHANNEL_ID, getString(2131822102), NotificationManager.IMPORTANCE_HIGH)
                    .apply {
                        description = getString(2131822101)
                        enableVibration(false)
                    }

            // notificationManager is set in onCreate. If it were still null, the channel would
            // simply not be created.
            notificationManager?.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(
            this,
            SYNC_NOTIFICATION_CHANNEL_ID
        ).apply {
            setAutoCancel(true)
            setContentIntent(contentPendingIntent)
            setContentTitle(DeviceModels.deviceName(deviceType))
            setContentText(title)
            setOngoing(false)
            priority = NotificationCompat.PRIORITY_HIGH
            // small icon resource
            setSmallIcon(2131689472)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        }.build()

        // Uses the device type ordinal as the notification ID, so a new notification for a type
        // replaces the one still shown for that type.
        NotificationManagerCompat.from(this).notify(deviceType.ordinal, notification)
    }

    override fun onCreate() {
        super.onCreate()
        // Registers for process-wide lifecycle events, so onStart and onStop follow the whole app
        // and not this service. onDestroy removes the observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppLog.logger.info("SyncService onCreate")

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        AppLog.logger.info("SyncService onStart check permission")
        // Without Bluetooth permissions nothing happens, including the isStopped reset, so the
        // flags keep their previous values.
        if (BluetoothPermissionHelper.instance.hasBluetoothPermissions(this)) {
            AppLog.logger.info("HealthManager", "SyncService onStart")

            isStopped = false
            isStarted = true

            refreshDeviceSync()
            registerInstalledDevices()

            val connectedDevice = bluetoothLogic.bluetoothRepo.getResultStream()

            // Disposes the old subscription before replacing it. If getResultStream returns null,
            // the field becomes null and nothing is subscribed.
            resultStreamDisposable?.dispose()
            resultStreamDisposable = connectedDevice?.subscribe(BackgroundTaskDispatcher(this, 7))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra both give ordinal 0, the first DeviceType constant. A
        // null intent also matches no action below, so the service only stays alive.
        val deviceType = DeviceType.values()[intent?.getIntExtra("args.device_type", 0) ?: 0]
        val deviceId = intent?.getStringExtra("args.device_mac_address")

        // These literals must stay equal to the ACTION_ constants that the companion helpers send.
        when (intent?.action) {
            "ACTION_REGISTER_DEVICE" -> registerDevice(deviceType, deviceId)
            "ACTION_UNREGISTER_DEVICE" -> unregisterDevice(deviceType, deviceId)
            "ACTION_UPDATE_DEVICE_LIST" -> {
                // When a device is disabled, the search stops first, and then the filter is
                // rebuilt from the paired devices minus every entry of this device type.
                // startNewSyncService then restarts the search with the reduced list.
                val isEnabled = intent?.getBooleanExtra("args.device_enable", false) ?: false
                btDeviceSyncLogic.apply {
                    if (isEnabled) updateSearchFilter()
                    else {
                        stopDeviceSearch()
                        searchFilter = BtSearchFilter.FilterPairedDevices(
                            searchFilter.pairedDevices.filter { it.deviceType != deviceType }
                        )
                    }
                    AppLog.logger.info("updateDeviceFromSearchingList")
                    AppLog.logger.info("searchFilter $searchFilter")

                    startNewSyncService()

                    if (deviceType.isDeviceUsingNewBT()
                        && DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT
                        && deviceType.isDeviceHasLiveListener()
                    ) {
                        if (isEnabled) startLiveListener(deviceType)
                        else scaleLiveListenerService.onConnected(deviceType)
                    }
                }
            }

            "ACTION_REFRESH_DEVICE_SYNC_SERVICE" -> refreshDeviceSync()
        }

        AppLog.logger.info("HealthManager", "SyncService onStartCommand state")

        // Asks the system to recreate the service after it is killed. The recreated service gets a
        // null intent, which the code above treats as no action.
        return START_STICKY
    }

    /**
     * Acts only when the device is not already disconnected. BF700, BF710, BF980 and GS435 keep
     * their connection. Every other type is closed, but only if the repository still reports it as
     * connected.
     */
    fun disconnectAfterSync(disconnected: Boolean, btDevice: BTDevice) {
        if (!disconnected) {
            val needsToDisconnectAfterSync = when (btDevice.deviceType()) {
                DeviceType.BF700,
                DeviceType.BF710,
                DeviceType.BF980,
                DeviceType.GS435 -> false
                else -> true
            }

            if (needsToDisconnectAfterSync && bluetoothLogic.bluetoothRepo.isDeviceConnected(this, btDevice.deviceType())) {
                AppLog.logger.info("disconnect from device after sync done")
                bluetoothLogic.closeBluetoothConnection(
                    this@SyncService,
                    btDevice.deviceType()
                )
            }
        }
    }

    fun registerDevice(deviceType: DeviceType, deviceId: String?) {
        // Null when no weight-scale user exists for the type, and the connection is then requested
        // without a user slot.
        val userSlot = weightScaleLogic.getWeightScaleUser(deviceType)?.uuid?.toInt()
        AppLog.logger.info("register device connectToDeviceAsync ${deviceType.name}, userSlot: $userSlot")
        val btDevice = bluetoothLogic.connectDevice(
                applicationContext,
                deviceType,
                deviceId,
                userSlot
        )

        // Disposes the previous subscription first, so registering the same type twice leaves a
        // single subscription. State changes pass DeviceStateFilter before DataSyncTask handles
        // them.
        disposables[deviceType]?.dispose()
        disposables[deviceType] = btDevice.syncState
                .filter(DeviceStateFilter(this, deviceType, btDevice))
                .subscribe(DataSyncTask(this, deviceType, btDevice, 2))
    }

    /**
     * Stops listening to the device's states before disconnecting it, so its final states no
     * longer reach DataSyncTask.
     */
    fun unregisterDevice(deviceType: DeviceType, deviceId: String?) {
        disposables[deviceType]?.dispose()
        disposables.remove(deviceType)

        bluetoothLogic.disconnectDevice(
                applicationContext,
                deviceType,
                deviceId
        )
    }

    /**
     * Used when the service starts in the foreground, when the adapter turns on, and for the
     * refresh action. It rebuilds the search filter before restarting the search.
     */
    fun refreshDeviceSync() {
        AppLog.logger.info("registerDeviceNewBT")
        btDeviceSyncLogic.updateSearchFilter()
        startNewSyncService()
    }

    /**
     * Sets this service as the result listener before starting. For the BF700 series the listener
     * is stopped first, so a repeated call restarts it.
     */
    fun startListener(deviceType: DeviceType) {
        AppLog.logger.info("Sync Service startListener $deviceType ")

        deviceMeasurementListenerLogic.apply {
            resultListener = this@SyncService

            if (deviceType.isScaleSeriesBF700()) {
                stopListener(deviceType)
            }
            startListener(deviceType)
        }
    }

    fun startNewSyncService() {
        val logic = btDeviceSyncLogic
        AppLog.logger.info("Start Device Search")
        // Clears the recorded device states before each new search.
        logic.deviceStates.clear()
        logic.logDeviceStates()

        // With no paired devices no search coroutine is launched, but the event collector below is
        // still restarted.
        if (logic.searchFilter.pairedDevices.isEmpty()) {
            AppLog.logger.info("searchFilter is empty don't run background search")
        } else {
            logic.syncScope.launch {
                    StartDeviceSearchCoroutine(logic)
            }
        }

        // stateIn suspends until the first value arrives and then keeps collecting in the
        // launched coroutine. Failures are only logged by exceptionHandler.
        syncEventsJob?.cancel()
        syncEventsJob = syncCoroutineScope.launch(
                context = exceptionHandler,
                block = {
                    MappedStateFlow(btDeviceSyncLogic.events, this@SyncService)
                            .stateIn(this)
                }
        )
    }

    /**
     * Marks the intent with the failure state and the device type, both as ordinals. A null state
     * is sent as FAILURE_OTHER.
     */
    fun showErrorNotification(deviceType: DeviceType, connectionState: DeviceConnectionState?) {
        val errorMessage = getString(2131822103)
        showNotification(errorMessage, deviceType) { intent ->
            intent.putExtra(
                "args.notification_sync_state",
                (connectionState ?: DeviceConnectionState.FAILURE_OTHER).ordinal
            )
            intent.putExtra(
                "args.notification_device_type",
                deviceType.ordinal
            )
        }
    }

    /** Maps the device sync states to notifications and presenter events. */
    class MappedStateFlow(
        private val source: Flow<BtDeviceSyncData>,
        private val service: SyncService
    ) : Flow<Unit> {

        /**
         * Translates each BtDeviceSyncData from btDeviceSyncLogic into notifications and presenter
         * events for its device type.
         */
        class SyncStateCollector(
            private val collector: FlowCollector<Unit>,
            private val service: SyncService
        ) : FlowCollector<BtDeviceSyncData> {

            override suspend fun emit(value: BtDeviceSyncData) {
                value.run {
                    // Syncing and Completed both produce the connecting notification.
                    val isActive = syncState == SyncState.Syncing.INSTANCE ||
                        syncState == SyncState.Completed.INSTANCE
                    when {
                        isActive -> {
                            AppLog.logger.info("Connecting $deviceType")
                            val message = service.getString(2131822106)
                            service.showNotification(
                                message,
                                deviceType
                            ) { }
                        }

                        syncState == SyncState.Idle.INSTANCE -> {
                            AppLog.logger.info("Searching $deviceType")
                        }

                        // A Waiting state without syncData does nothing. Unlike onSyncResult, the
                        // presenter event here is skipped together with the notification whenever
                        // the zero-count weight case applies.
                        syncState == SyncState.Waiting.INSTANCE -> {
                            syncData?.run {
                                if (service.isStopped && this.addedDataCount == 0 &&
                                    DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT) {
                                    // no notification for "0 new measurements" from weight scales
                                } else {
                                    val dayData = MeasurementDayMapper.toMeasurementDay(this)
                                    service.eventEmitter.events.onSyncStateChanged(deviceType, dayData)

                                    val message = service.getSyncMessage(this.addedDataCount)
                                    service.showNotification(message, deviceType) { }
                                }
                            }
                        }

                        syncState is SyncState.SyncFailed -> {
                            // Falls back to FAILURE_OTHER when the error type is not an
                            // AppBTErrorType or when converting it yields null.
                            val errorSyncState = (syncState as? SyncState.SyncFailed)
                                ?.errorType
                                ?.let { type -> (type as? bluetooth.AppBTErrorType)?.convertToSyncState() }
                                ?: DeviceConnectionState.FAILURE_OTHER
                            AppLog.logger.info("errorSyncState $errorSyncState")
                            service.showErrorNotification(deviceType, errorSyncState)
                        }
                    }
                }
                // Emits after every value, whichever branch ran, so stateIn in startNewSyncService
                // receives its first value as soon as any state arrives.
                collector.emit(Unit)
            }
        }

        /**
         * Wraps the downstream collector, so each collection of this flow collects the source
         * again.
         */
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect(SyncStateCollector(collector, service))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        AppLog.logger.info("HealthManager", "SyncService onStop")

        // Turns notifications on. isStarted is not reset here.
        isStopped = true
    }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onDestroy() {
        AppLog.logger.info("unregisterReceiver broadcastReceiverBT")

        // Unregisters the receiver first, so an adapter change cannot start new work in the scope
        // that is cancelled below.
        unregisterReceiver(bluetoothStateReceiver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        resultStreamDisposable?.dispose()
        disposables.values.forEach { it.dispose() }
        disposables.clear()
        // Cancels the scope's own job, unlike the receiver's cancelChildren, so the scope cannot
        // launch anything afterwards.
        syncCoroutineScope.cancel()
        executor.shutdown()

        super.onDestroy()
    }

    /**
     * Exactly 1 uses its own string. Every other count, including 0, uses the formatted string
     * with the count inserted.
     */
    fun getSyncMessage(count: Int) = if (count == 1) {
        getString(2131822105)
    } else {
        getString(2131822104, count)
    }

    companion object {
        private const val SYNC_NOTIFICATION_CHANNEL_ID = "com.obbetia.healthmanager.NOTIFICATIONS"
        /**
         * onStartCommand matches these action values as literal strings, so a change here must
         * also be made there.
         */
        private const val ACTION_REGISTER_DEVICE = "ACTION_REGISTER_DEVICE"
        private const val ACTION_UNREGISTER_DEVICE = "ACTION_UNREGISTER_DEVICE"
        private const val ACTION_UPDATE_DEVICE_LIST = "ACTION_UPDATE_DEVICE_LIST"
        private const val ACTION_REFRESH_DEVICE_SYNC_SERVICE = "ACTION_REFRESH_DEVICE_SYNC_SERVICE"
        private const val ARGS_DEVICE_TYPE = "args.device_type"
        private const val ARGS_DEVICE_MAC_ADDRESS = "args.device_mac_address"
        private const val ARGS_DEVICE_ENABLE = "args.device_enable"

        /**
         * The granted flag of the Access value becomes the enable extra that the
         * update-device-list branch reads.
         */
        fun updateDeviceList(context: Context, deviceType: DeviceType, syncState: Access) {
            context.startService(
                Intent(context, SyncService::class.java).apply {
                    action = ACTION_UPDATE_DEVICE_LIST
                    putExtra(ARGS_DEVICE_TYPE, deviceType.ordinal)
                    putExtra(ARGS_DEVICE_ENABLE, syncState.granted)
                }
            )
        }

        /**
         * Sends no MAC address, so onStartCommand reads a null deviceId and passes null to
         * disconnectDevice.
         */
        fun requestUnregisterDevice(context: Context, type: DeviceType) {
            sendServiceAction(context, ACTION_UNREGISTER_DEVICE, deviceType = type, deviceId = null)
        }

        /**
         * Sends no device type. onStartCommand then decodes ordinal 0, which the refresh branch
         * does not use.
         */
        fun refreshSyncService(context: Context) {
            context.startService(
                Intent(context, SyncService::class.java).apply {
                    action = ACTION_REFRESH_DEVICE_SYNC_SERVICE
                }
            )
        }

        fun requestRegisterDevice(context: Context, deviceType: DeviceType, deviceId: String?) {
            sendServiceAction(context, ACTION_REGISTER_DEVICE, deviceType = deviceType, deviceId = deviceId)
        }

        /** Sends an action via [Intent] to the sync service. */
        fun sendServiceAction(
            context: Context,
            action: String,
            deviceType: DeviceType,
            deviceId: String?
        ) {
            context.startService(
                Intent(context, SyncService::class.java).apply {
                    this.action = action
                    putExtra(ARGS_DEVICE_TYPE, deviceType.ordinal)
                    // The MAC extra is added only when an ID is given, so the receiving side reads
                    // null when it is absent.
                    deviceId?.let { putExtra(ARGS_DEVICE_MAC_ADDRESS, it) }
                }
            )
        }
    }

}
