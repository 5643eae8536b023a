package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bluetooth3.Access

import app.device.model.DeviceType

import app.dashboard.chart.GoalsManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bloodpressure.BloodPressureParameterGoal
import app.bloodpressure.goal.CompleteIntegrationWithSuccess

import logging.AppLog

import app.resourcemap.DeviceResources

class BloodPressureDeviceIntegrationSharedViewModel(
    private val deviceTypeResourceProvider: DeviceResources,
    @JvmField val goalsLogic: GoalsManager
) : ViewModel() {
    sealed class IntegrationEvent {
        object CancelEvent : IntegrationEvent()
        object IdleEvent : IntegrationEvent()
    }

    /**
     * No replay or buffer: events emitted while nobody collects are dropped.
     */
    private val _cancelEvent = MutableSharedFlow<IntegrationEvent>()
    val cancelEvent = _cancelEvent.asSharedFlow()

    /** The writable side of cancelEvent, for the integration steps that end the flow. */
    val cancelSignal: MutableSharedFlow<IntegrationEvent> get() = _cancelEvent
    /** cancelEvent under the name the navigation and data-sync jobs read. */
    val cancelState get() = cancelEvent

    /**
     * Zero replay, so late subscribers never see an earlier status.
     */
    private val _statusEvent = MutableSharedFlow<Access>(0)
    val statusEvent = _statusEvent.asSharedFlow()

    private val _pairingState =
        MutableStateFlow<BloodPressurePairingViewModel.PairingState>(BloodPressurePairingViewModel.PairingState.NoneState)
    val pairingState: StateFlow<BloodPressurePairingViewModel.PairingState> =
        _pairingState.asStateFlow()

    init {
        AppLog.log("init BloodPressureDeviceIntegrationSharedViewModel")
    }

    /**
     * Must be assigned before getDeviceTypeResId() runs, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceType: DeviceType

    fun cancelIntegration() {
        // emit can suspend until every current collector has taken the event, so it runs in a
        // coroutine.
        viewModelScope.launch {
            _cancelEvent.emit(IntegrationEvent.CancelEvent)
        }
    }

    fun getDeviceTypeResId() : Int = deviceTypeResourceProvider.getDeviceNameRes(deviceType)

    /** The pairing screen's banner title: the device's name. */
    val titleRes: Int get() = getDeviceTypeResId()

    /** The device resources, for the pairing screen's device card. */
    val deviceTypeProvider: DeviceResources get() = deviceTypeResourceProvider

    /** The writable side of pairingState, for the pairing screen that mirrors its view model's state. */
    val pairingStateSignal: MutableStateFlow<BloodPressurePairingViewModel.PairingState> get() = _pairingState

    var pendingIds: Set<Int> = mutableSetOf()

    /** Stores the blood pressure goals off the main thread (its body: app.bloodpressure.goal.SaveGoalCoroutine). */
    suspend fun saveGoal(
        goalEnabled: Boolean,
        systolicGoal: BloodPressureParameterGoal,
        diastolicGoal: BloodPressureParameterGoal,
        pulseGoal: BloodPressureParameterGoal
    ): Boolean = withContext(Dispatchers.IO) {
        goalsLogic.saveBloodPressureGoal(goalEnabled, systolicGoal, diastolicGoal, pulseGoal)
    }

    suspend fun completeIntegrationWithSuccess() = CompleteIntegrationWithSuccess(this)()

    fun setStatus(access: Access) {
        AppLog.log("update status $access")
        viewModelScope.launch {
            _statusEvent.emit(access)
        }
    }
}
