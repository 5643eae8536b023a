/*
 * Runs a Bluetooth blood pressure pairing screen. startPairing stores the device type and ids,
 * then collects the repository's measurement flow. Loading and Success move the progress step to
 * CONNECT; a Success also keeps its BleConnection and launches InitListeners with this view model;
 * an Error clears the repository and publishes its type to statusFlow. Progress animation,
 * listeners and the measurement fetch run in app.bloodpressure.goal and reach this class's state
 * through the internal accessors near the end, while the UI reads the four public flows.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.connection.BleConnection
import bloodpressure.BloodPressureGoal
import app.device.sync2.DevicePairingBottomInfoData
import btdevice.usecase.BTDeviceConnectionLogic
import app.btsearch.BtSearchFilter
import app.btsearch.BtDeviceType
import app.dashboard.chart.MeasurementDataLogic
import app.device.model.DeviceType
import repository2.MeasurementRepository
import goal.GoalStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import logging.AppLog
import app.model.radio.MeasurementState
import app.bloodpressure.goal.InitListeners
import app.bloodpressure.goal.UpdateProgressAnimation
import app.result2.Result
import app.result2.Status2
import app.result2.Status
import time.TimeProvider
import app.bloodpressure.usecase.BloodPressureSyncUseCaseImpl

class BloodPressurePairingViewModel(
    private val deviceConnectionLogic: BTDeviceConnectionLogic,
    private val deviceSearchAndConnectUseCase: MeasurementRepository,
    private val getBloodPressureUserCase: BloodPressureSyncUseCaseImpl,
    private val dataLogic: MeasurementDataLogic,
) : ViewModel() {

    var pairingActive = false
    /**
     * Reading this before startPairing assigns it throws UninitializedPropertyAccessException.
     * That applies to clearErrorStateAndStartPairing and currentDeviceType as well, so a retry
     * only works after a first startPairing.
     */
    lateinit var deviceType: DeviceType
    private var progressCount = 0
    private var connectRequested = false
    private var pairingJob: Job? = null
    private var observeJob: Job? = null

    private var bleConnection: BleConnection? = null

    internal val bottomInfo = MutableStateFlow(DevicePairingBottomInfoData(MeasurementState.SEARCH, 0f))
    val bottomInfoFlow = bottomInfo.asStateFlow()

    internal val pairingState = MutableStateFlow<PairingState>(PairingState.NoneState)
    val pairingStateFlow = pairingState.asStateFlow()

    private val goalState = MutableStateFlow<GoalStatus>(GoalStatus.Idle)
    val goalStateFlow = goalState.asStateFlow()

    /**
     * This class only exposes the list through progressSteps and never reads it itself.
     */
    private val pairingSteps = arrayListOf(
        MeasurementState.SEARCH,
        MeasurementState.CONNECT,
        MeasurementState.DATA_TRANSFER,
        MeasurementState.FINISHED
    )

    private val status =
        MutableStateFlow<Status>(Status2.Initial)
    val statusFlow = status.asStateFlow()

    /**
     * startPairing replaces this with the caller's set without copying it, so later changes by the
     * caller show through measurementIds.
     */
    private var deviceIds = HashSet<Int>()

    init {
        AppLog.write("init BloodPressurePairingViewModel")
    }

    suspend fun clearErrorStateAndStartPairing() {
        val hasActiveDeleteDataSession = deviceConnectionLogic.profileStore.isBluetoothEnabled()
        // Pairing is only restarted when the connection logic reports it is possible
        if (!hasActiveDeleteDataSession) {
            // When the check fails, only goalState changes: the repository, status and progress
            // keep their earlier values.
            goalState.value = GoalStatus.Failed(TimeProvider.now())
            return
        }
        AppLog.write("clearErrorStateAndStartPairing Reset")
        // The reset happens before the restart, so an earlier Error type no longer shows in
        // statusFlow and the bottom bar starts again from SEARCH at 0.
        deviceSearchAndConnectUseCase.clear()
        status.value = Status2.Initial
        bottomInfo.value = DevicePairingBottomInfoData(MeasurementState.SEARCH, 0f)
        startPairing(deviceType, deviceIds)
    }

    suspend fun startPairing(type: DeviceType, ids: HashSet<Int>) {
        AppLog.write("Start Pairing - ${TimeProvider.now()}")
        deviceType = type
        deviceIds = ids
        connectRequested = false
        updateProgress(MeasurementState.SEARCH)

        // The suspending stateIn collects until the next startPairing or the end of viewModelScope
        // and suspends startPairing until the first result arrives; the returned flow is dropped,
        // so only the side effects inside map matter.
        observeJob?.cancel()
        // The collection runs under a child of viewModelScope's job. Cancelling the previous
        // observeJob first stops an older collection from writing the same state. Cancelling this
        // job stops only this collection, while clearing the view model stops it too.
        val collectJob = Job(viewModelScope.coroutineContext[Job])
        observeJob = collectJob
        deviceSearchAndConnectUseCase.observeMeasurements(
            type,
            BtSearchFilter.FilterDevice(deviceType), 0L, BtDeviceType.KABLE
        ).map { value ->
            AppLog.write("deviceSearchAndConnectUseCase result $value")
            when (value) {
                is Result.Success<*> -> {
                    viewModelScope.launch {
                        updateProgress(MeasurementState.CONNECT)
                    }
                    // The cast is not checked at compile time, so a Success holding anything other
                    // than a BleConnection throws ClassCastException inside the collection.
                    bleConnection = value.value as BleConnection
                    AppLog.write("Start listener")
                    // The listeners are launched only after bleConnection is assigned, so
                    // btDeviceConnection, which uses !!, has a value when they read it.
                    viewModelScope.launch {
                        InitListeners(this@BloodPressurePairingViewModel)(this)
                    }
                }

                is Result.Error -> {
                    val type = value.errorType
                    // On an Error the collection keeps running; only the repository is cleared and
                    // the error type is published.
                    deviceSearchAndConnectUseCase.clear()
                    status.value = type
                }

                is Result.Empty -> {
                }

                is Result.Loading -> {
                    // Loading moves the progress to CONNECT, the same as a Success, before any
                    // connection exists.
                    updateProgress(MeasurementState.CONNECT)
                }
            }
            // The mapped values are dropped, so each branch works only through its side effects.
            Unit
        }.stateIn(viewModelScope + collectJob)
    }

    fun updateProgress(type: MeasurementState) {
        // Each call starts its own coroutine, so this class does not order two quick calls or
        // their animations.
        viewModelScope.launch {
            UpdateProgressAnimation(type, this@BloodPressurePairingViewModel)()
        }
    }

    // The same state under the names the pairing steps in app.bloodpressure.goal use.
    internal val progressSteps get() = pairingSteps
    internal var measurementJob: Job?
        get() = pairingJob
        set(value) { pairingJob = value }
    /** A first pairing (not a re-sync of a known device): the device is registered after the sync. */
    internal val isBtConnected get() = pairingActive
    internal val measurementIds get() = deviceIds
    internal val errorState get() = status
    /** Cleared on a sync error, as the search/connect repository is on a connect error. */
    internal val pendingIds get() = deviceSearchAndConnectUseCase
    internal val connectionLogic get() = deviceConnectionLogic
    /**
     * Reading this before a Success has delivered a connection throws NullPointerException.
     */
    internal val btDeviceConnection get() = bleConnection!!
    internal val measurementDataLogic get() = dataLogic
    internal var addedDataCount = 0
    internal var showTimeWarning = false
    internal fun setState(state: MeasurementState) = updateProgress(state)
    internal fun currentDeviceType() = deviceType

    /**
     * After Bluetooth was asked for (the enable request returned, or the error dialog's retry):
     * checks the adapter again and restarts the pairing, or reports Bluetooth off once more.
     */
    suspend fun awaitBluetoothState() = clearErrorStateAndStartPairing()
    /**
     * Passes the type, the first-sync flag and the ids straight to the sync use case and returns
     * its result.
     */
    internal suspend fun fetchMeasurements(type: DeviceType, firstTimeSync: Boolean, ids: Set<Int>) =
        getBloodPressureUserCase(type, firstTimeSync, ids)

    override fun onCleared() {
        AppLog.write("call onCleared")
        // Only the repository is cleared here, because the collection and all launched coroutines
        // end with viewModelScope.
        deviceSearchAndConnectUseCase.clear()
    }

    /**
     * NoneState is the initial value of pairingState. GoalScreen and SuccessScreen carry their
     * data for the screen, but this class never assigns them itself.
     */
    sealed class PairingState {
        object NoneState : PairingState()
        data class GoalScreen(val goal: BloodPressureGoal? = null) : PairingState()
        data class SuccessScreen(val syncedDataSize: Int, val shouldShowDateWrongError: Boolean) :
            PairingState()
    }
}
