/*
 * Drives scale pairing by searching for a chosen device type over Bluetooth, connecting, and
 * handing the connection to listener setup. startPairing resets the repository, cancels any
 * earlier search and collects results in a child job, so a new call or the end of viewModelScope
 * stops the previous search. Each successful result stores the connection and launches
 * InitListenersCoroutine. Each error clears the repository and reports its type through setState.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import androidx.lifecycle.viewModelScope
import app.scale.pregnancy.StateViewModel
import app.scale.pregnancy.InitListenersCoroutine
import app.scale.pregnancy.UpdateProgressCoroutine
import app.btsearch.BtDeviceType
import app.ble.connection.BleConnection
import repository2.MeasurementRepository
import app.device.model.DeviceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import logging.AppLog
import app.device.sync2.DevicePairingBottomInfoData
import app.result.Resource
import app.result2.Result
import app.btsearch.BtSearchFilter
import app.model.radio.MeasurementState
import device.sync.ReadingListSource
import device.sync.SegmentStore
import device.sync.ValidFlagSource

internal class ScalePairingViewModel(
    private val deviceSearchAndConnectUseCase: MeasurementRepository,
    val scalePairingInitialUseCase: ValidFlagSource,
    val scaleGetUsersUseCase: ReadingListSource,
    val scaleInitialLoginUseCase: SegmentStore,
) : StateViewModel() {

    val pairingStateFlow = MutableStateFlow(DevicePairingBottomInfoData(MeasurementState.SEARCH, 0f))
    val pairingStateReadOnly = pairingStateFlow.asStateFlow()

    /**
     * Starts Idle and holds the scale user list wrapped in a Resource.
     */
    val connectingStateFlow = MutableStateFlow<Resource<List<device.model.ScaleUser>>>(Resource.Idle())
    val connectingStateReadOnly = connectingStateFlow.asStateFlow()

    val pairingSteps = arrayListOf<MeasurementState>(
        MeasurementState.SEARCH,
        MeasurementState.CONNECTING,
        MeasurementState.FINISHED
    )

    var pairingState: Job? = null
    lateinit var deviceType: DeviceType
    private var connection: BleConnection? = null

    init {
        AppLog.logger.log("init ScalePairingViewModel")
    }

    suspend fun startPairing(device: DeviceType) {
        deviceSearchAndConnectUseCase.clear()
        deviceType = device
        pairingState?.cancel()
        // The Job is a child of viewModelScope's job, so it ends with that scope, while cancelling
        // it on the next startPairing stops only this search.
        val searchJob = Job(viewModelScope.coroutineContext[Job])
        pairingState = searchJob

        viewModelScope.launch {
            UpdateProgressCoroutine(MeasurementState.SEARCH, this@ScalePairingViewModel).invoke()
        }

        // Results are handled inside map for their side effects. Because stateIn is given only a
        // scope, it suspends until the first result arrives, so startPairing returns after the
        // first success or error while collection goes on in searchJob.
        deviceSearchAndConnectUseCase.observeMeasurements(device, BtSearchFilter.FilterDevice(device), 0L, BtDeviceType.KABLE).map {
            AppLog.logger.log("deviceSearchAndConnectUseCase result $it")

            when (it) {
                is Result.Success -> {
                    // Keeps the connection from the latest successful result, replacing any
                    // earlier one.
                    connection = it.value

                    viewModelScope.launch {
                        InitListenersCoroutine(this@ScalePairingViewModel).invoke(this)
                    }
                }

                is Result.Error -> {
                    // Clears the repository before reporting the error, as startPairing does on
                    // entry and onCleared does at the end.
                    deviceSearchAndConnectUseCase.clear()
                    setState(it.errorType)
                }
            }
            // Every branch maps to Unit, and the resulting state flow is discarded.
            Unit
        }.stateIn(viewModelScope + searchJob)
    }

    /**
     * Clears the repository when the view model is destroyed; the search job ends along with
     * viewModelScope.
     */
    override fun onCleared() {
        deviceSearchAndConnectUseCase.clear()
    }
}
