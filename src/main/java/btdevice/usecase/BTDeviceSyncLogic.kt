/*
 * Coordinates background synchronisation with Bluetooth devices and reports progress as
 * BtDeviceSyncData on a shared event flow. deviceFound marks a device Syncing, then reuses an
 * existing connection or creates one and watches its connection states. startSync then waits on
 * the connection observer for a sync result, which handleSyncResult turns into events and a new
 * per-device state before possibly closing the connection. Devices with a live listener keep
 * delivering results through startLiveListener afterwards. deviceStates is the per-device state
 * map that all these paths read and write, and resetSyncState returns a device to Idle when a
 * connection drops or a sync job ends abnormally.
 */
package btdevice.usecase

import app.btsearch.BtSearchFilter
import app.btsearch.BtSearchFilterPairedDevice
import app.btsearch.BTFoundDevice
import app.ble.session.ConnectionObserver
import app.ble.session.PeripheralSession
import app.bluetooth2.BtConnectionState
import app.data.contracts.HealthDataDao
import app.device.model.DeviceType
import device.deviceCategory
import app.measurement2.MeasurementSource
import app.device.source.DataSourceProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog
import mapper.toProfileModel
import measurement.types.MeasurementCategory
import app.device.contract.DeviceProfileRepository
import app.result2.Status2
import app.result2.Result
import device.model.ScaleUser
import app.coroutines.childScope
import kotlinx.coroutines.cancelChildren
import app.garbera.SynchronizationData
import app.bluetooth3.BtDeviceSyncData
import app.bluetooth3.SyncState

/**
 * dispatchersProvider is used only once, to supply the context that syncScope runs on.
 */
class BTDeviceSyncLogic(
    private val dataBaseRepo: HealthDataDao,
    val backgroundDeviceSearch: MeasurementSource,
    private val deviceConnectionLogic: BTDeviceConnectionLogic,
    private val weightScaleStatusRepo: DeviceProfileRepository,
    private val btDeviceSyncService: ConnectionObserver,
    val scaleLiveListenerService: PeripheralSession,
    dispatchersProvider: DataSourceProvider
) {

    /**
     * No replay and no extra buffer are configured, so emit suspends until current subscribers
     * take each value, and values emitted while nobody collects events are dropped.
     */
    val _events = MutableSharedFlow<BtDeviceSyncData>()
    val events = _events.asSharedFlow()

    private val deviceFoundMutex = Mutex()

    /**
     * Last known SyncState per device type; a type never seen has no entry, which resetSyncState
     * treats as not Completed.
     */
    val deviceStates = mutableMapOf<DeviceType, SyncState>()
    /**
     * Wall-clock milliseconds of the latest startSync call for each device type.
     */
    val syncStartTimes = mutableMapOf<DeviceType, Long>()
    /**
     * Filled by updateSearchFilter; entries are added or overwritten there, never removed in this
     * class.
     */
    val deviceInfoCache = HashMap<DeviceType, ScaleUser>()
    /**
     * Starts with no paired devices and is replaced whole on each updateSearchFilter call.
     */
    var searchFilter: BtSearchFilter.FilterPairedDevices =
        BtSearchFilter.FilterPairedDevices(emptyList())

    // Coroutines
    val syncScope: CoroutineScope = CoroutineScope(dispatchersProvider.getSource() + SupervisorJob())

    /**
     * Attached to the sync job launched in startSync; it only logs the throwable it is handed.
     */
    private val syncExceptionHandler = SyncExceptionHandler()

    private class SyncExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            AppLog.logger.log("syncExceptionHandler $exception")
        }

    }

    /**
     * Keeps the connection open for BF700, GS435, BF980 and BF710; any other type waits 2000 ms
     * before closeConnection, so the caller of handleSyncResult stays suspended for those two
     * seconds.
     */
    private suspend fun closeConnectionIfNeeded(deviceType: DeviceType) {
        when (deviceType) {
            DeviceType.BF700,
            DeviceType.GS435,
            DeviceType.BF980,
            DeviceType.BF710 -> {
                // do nothing
            }

            else -> {
                delay(2000)
                deviceConnectionLogic.closeConnection(deviceType)
            }
        }
    }

    /**
     * The mutex covers only the setup: state change, connection lookup and starting the state
     * collector. The collector keeps running after the lock is released, because launchIn does not
     * wait for it.
     */
    suspend fun deviceFound(deviceType: DeviceType, device: BTFoundDevice) {
        AppLog.logger.log("Device found Mutex with Lock")
        deviceFoundMutex.withLock {
            // If connection creation fails below, the map keeps this Syncing value, since the
            // failure path only emits an event.
            deviceStates[deviceType] = SyncState.Syncing.INSTANCE
            logDeviceStates()

            AppLog.logger.log("deviceFound $deviceType, $device")

            _events.emit(BtDeviceSyncData(deviceType, SyncState.Syncing.INSTANCE))

            // An existing connection skips creation and state observation; returning from inside
            // withLock still releases the mutex.
            if (deviceConnectionLogic.isConnected(deviceType)) {
                this@BTDeviceSyncLogic.startSync(deviceType)
                return
            }

            AppLog.logger.log("Call createConnection")
            val connection = deviceConnectionLogic.createConnection(deviceType, device)

            // Check if connection was successfully created
            if (connection == null) {
                // A null connection is reported with Status2.Ready as the failure status.
                _events.emit(
                    BtDeviceSyncData(
                        deviceType,
                        SyncState.SyncFailed(Status2.Ready)
                    )
                )
                return
            }
            AppLog.logger.log("Start Sync")

            connection.observeEvents().onEach { connectionState ->
                AppLog.logger.log("BTDeviceSyncLogic .connectionState $connectionState")
                when (connectionState) {
                    BtConnectionState.ScanningState.instance -> {}
                    BtConnectionState.ConnectingState.instance -> {
                        // Sync starts as soon as the connection reports Connecting, keyed by the
                        // type that connection.getDeviceSettings() returns rather than by the
                        // deviceType parameter.
                        startSync(connection.getDeviceSettings())
                    }
                    BtConnectionState.DiscoveringState.instance -> {}
                    BtConnectionState.ConnectedState.instance -> {}


                    // Ready writes Completed, the same value startSync has already stored.
                    BtConnectionState.ReadyState.instance -> {
                        deviceStates[deviceType] = SyncState.Completed.INSTANCE
                    }

                    // Idle and DisconnectedWithException both go through resetSyncState. For
                    // example, a weight scale that drops after startSync set Completed gets a
                    // SyncFailed(Stopped) event and ends Idle.
                    BtConnectionState.IdleState.instance -> {
                        resetSyncState(deviceType)
                    }

                    is BtConnectionState.DisconnectedWithException -> {
                        resetSyncState(deviceType)
                    }
                }

            }.launchIn(syncScope.childScope())
        }
    }

    /**
     * Rebuilds the paired-device filter from every stored record whose type uses the new Bluetooth
     * stack, caching profiles along the way. For example, three records, two of them on the new
     * stack and one of those a BF700, give a two-entry filter and at most one new cache entry.
     */
    fun updateSearchFilter() {
        val activeDevicePairing = dataBaseRepo.getAllRecords()
            .filter {
                it.deviceType.isDeviceUsingNewBT()
            }.map {
                AppLog.logger.log("Active Device ${it.deviceType}, ${it.macAddress}")
                BtSearchFilterPairedDevice(it.deviceType, it.macAddress)
            }
        activeDevicePairing.forEach {
            when (it.deviceType) {
                DeviceType.BF700,
                DeviceType.BF980, DeviceType.BF710,
                DeviceType.GS435 -> {
                    // no profile is cached for these devices
                }
                else -> {
                    val deviceInfo = weightScaleStatusRepo.findProfile(it.deviceType)
                    // A missing profile leaves any earlier cache entry for that type untouched.
                    deviceInfo?.let { info ->

                        val profileModel = info.toProfileModel()
                        deviceInfoCache[it.deviceType] = profileModel
                    }
                }
            }
        }
        searchFilter = BtSearchFilter.FilterPairedDevices(activeDevicePairing)
        AppLog.logger.log("updated searchFilter $searchFilter")

        // The background search is stopped once the new filter is stored; nothing in this method
        // restarts it.
        backgroundDeviceSearch.stop()
    }

    fun logDeviceStates() {
        deviceStates.forEach { (device, state) ->
            AppLog.logger.log("Device: $device, state is: $state")
        }
    }

    /** Collector of the live listener's states, replaced on each startLiveListener call. */
    private var liveListenerJob: Job? = null

    /**
     * Only one live listener runs at a time across all device types, so starting one for a second
     * type cancels the first collector.
     */
    fun startLiveListener(deviceType: DeviceType) {
        AppLog.logger.log("$deviceType startLiveListener")
        liveListenerJob?.cancel()
        liveListenerJob = scaleLiveListenerService.states().onEach { result ->
            AppLog.logger.log("Live Listener Result")
            // A Loading result becomes a Completed event. Any other result goes through
            // handleSyncResult, where Empty is ignored.
            if (result is Result.Loading){
                _events.emit(BtDeviceSyncData(deviceType, SyncState.Completed.INSTANCE))
            } else {
                handleSyncResult(deviceType, result)
            }
        }.launchIn(syncScope.childScope())
        // onDisconnected is called right after the collector is launched, without waiting for any
        // state.
        scaleLiveListenerService.onDisconnected(deviceType)
    }

    /**
     * Marks the device Completed and emits that event from a separate coroutine, so the emit does
     * not hold up the caller. It then launches the job that waits for the sync result.
     */
    private fun startSync(deviceType: DeviceType) {
        syncStartTimes[deviceType] = System.currentTimeMillis()
        deviceStates[deviceType] = SyncState.Completed.INSTANCE
        logDeviceStates()

        AppLog.logger.log("Start sync emit BTDeviceSyncState.Syncing")

        syncScope.launch {
            _events.emit(BtDeviceSyncData(deviceType, SyncState.Completed.INSTANCE))
        }

        // Runs the wait, the result handling and the optional live listener in that order. The
        // live listener starts only after handleSyncResult has returned, including its possible
        // two-second close delay.
        syncScope.childScope().launch(syncExceptionHandler) {
            // waits for the sync to finish
            val result = btDeviceSyncService.awaitConnection(deviceType)
            AppLog.logger.log("result $result")
            handleSyncResult(deviceType, result)

            if (deviceType.isDeviceHasLiveListener()){
                startLiveListener(deviceType)
            }

        }.apply {
            // A null cause means normal completion and changes nothing; a failure or cancellation
            // launches resetSyncState on syncScope itself.
            invokeOnCompletion {
                AppLog.logger.log("job.invokeOnCompletion $it")
                AppLog.logger.logError(it)
                it?.let {
                    syncScope.launch {
                        resetSyncState(deviceType)
                    }
                }
            }
            AppLog.logger.log("allJob $this")
        }
    }

    fun stopDeviceSearch() {
        AppLog.logger.log("stopDeviceSearch ")
        // States are cleared first, so a resetSyncState that runs later finds no Completed entry
        // and only sets Idle, unless a new sync has stored Completed again.
        deviceStates.clear()
        backgroundDeviceSearch.stop()
        scaleLiveListenerService.onClosed()
        // cancelChildren cancels the jobs under the SupervisorJob of syncScope but leaves the
        // scope usable for later launches.
        syncScope.coroutineContext.cancelChildren()
    }

    private suspend fun resetSyncState(deviceType: DeviceType) {
        // A Stopped failure is reported only for weight devices interrupted in Completed (the
        // transfer). Every device ends Idle.
        if (deviceType.deviceCategory() == MeasurementCategory.WEIGHT &&
            deviceStates[deviceType] == SyncState.Completed.INSTANCE
        ) {
            _events.emit(
                BtDeviceSyncData(
                    deviceType,
                    SyncState.SyncFailed(Status2.Stopped)
                )
            )
        }
        deviceStates[deviceType] =
            SyncState.Idle.INSTANCE
    }

    /**
     * Empty and Loading return before closeConnectionIfNeeded, so only Error and Success can close
     * the connection.
     */
    private suspend fun handleSyncResult(
        deviceType: DeviceType,
        result: Result<SynchronizationData>
    ) {
        when (result) {
            is Result.Empty, is Result.Loading -> return
            is Result.Error -> {
                // The error type is cast to Status2?, so a null errorType yields a SyncFailed
                // event with a null status.
                _events.emit(
                    BtDeviceSyncData(
                        deviceType,
                        SyncState.SyncFailed(result.errorType as Status2?)
                    )
                )
                // Activity devices keep their previous state after a result, for example Completed,
                // until a reset sets Idle.
                if (deviceType.deviceCategory() != MeasurementCategory.ACTIVITY) {
                    deviceStates[deviceType] =
                        SyncState.SyncFailed(result.errorType as Status2?)
                }
            }

            is Result.Success -> {
                AppLog.logger.log("Background Sync success result: $result")
                // The success payload itself is emitted as the event data.
                _events.emit(BtDeviceSyncData(deviceType, result.value))
                if (deviceType.deviceCategory() != MeasurementCategory.ACTIVITY) {
                    // Devices outside the activity category move to Waiting after a success.
                    deviceStates[deviceType] = SyncState.Waiting.INSTANCE
                }
            }
        }

        closeConnectionIfNeeded(deviceType)
    }

    companion object {
        // Static entry points under the names the saved frames (ExecuteSyncResultContinuation,
        // SendConnectionExceptionContinuation) resume.
        @JvmStatic
        suspend fun handleSyncResult(owner: BTDeviceSyncLogic, deviceType: DeviceType, result: Result<SynchronizationData>) =
            owner.handleSyncResult(deviceType, result)

        /**
         * Forwards to the private instance method on the given owner, the same way the
         * handleSyncResult entry point above does.
         */
        @JvmStatic
        suspend fun resetSyncState(owner: BTDeviceSyncLogic, deviceType: DeviceType) = owner.resetSyncState(deviceType)
    }
}
