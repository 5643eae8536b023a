/*
 * Backs the scale settings screen by loading the stored scale profile and device info, connecting
 * to the scale, reading its settings and writing threshold and unit changes back to it. Each
 * read-only StateFlow the screen observes is fed by a private MutableStateFlow, while lateinit
 * fields hold the device type, the active scale user and the last settings read. The caller must
 * set deviceType first. loadInitial then fills the UI state and calls checkDeviceConnection, whose
 * connect path runs through InitialConnectFlow, initConnection and refreshDeviceUI. updateBoundary
 * and updateUnit copy latestSettings, so loadUnit or loadAssignmentLimit must have read it before
 * either is called.
 */
package com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.connection.BleConnection
import app.bluetooth2.BtConnectionState as ConnectionNotification
import app.btsearch.BtDeviceType
import app.btsearch.BtSearchFilter
import app.coroutines.childScope as derivedScope
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.UserSessionLogic
import app.device.model.DeviceType
import app.profile.model2.SensitivityLevel
import app.profile.model2.WeightUnit
import app.resourcemap.DeviceResources as DeviceTypeResourceProvider
import app.result2.Result
import app.scale.navigation.ScaleBottomSheetState
import profilesync.ProfileSyncContext as UserSettingsLogic
import bt.scale.model.DisplayMode as ScaleUpdateDisplayMode
import btdevice.usecase.BTDeviceConnectionLogic as DeviceConnectionLogic
import device.model.DeviceSettings as ScaleSettings
import device.model.ScaleUser
import device.model.WeightUnit as UpdateUnit
import btdevice.usecase.DeviceSearchAndConnectUseCaseImpl as DeviceSearchAndConnectUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLog.log
import app.contract2.StateHolder as PregnancyAndShareApi
import mapper.toProfileModel
import app.weight.PregnancyData as PregnancyShareUserInformation
import app.device.contract.DeviceProfileRepository as ScaleStatusRepo
import device.sync.HeaderIdSource as ScaleBF700GetUnknownMeasurementCountUseCase
import device.sync.SegmentStore as ScaleInitialLoginUseCase
import device.sync.HeaderLoader as ScaleSettingsReadUseCase
import device.sync.HeaderValidator as ScaleSettingsUpdateUseCase
import device.sync.SegmentProcessor as ScaleUserDeleteUseCase
import scale.viewmodel.ScaleDeleteState
import scale.viewmodel.ScaleDeviceSettingsUIState
import scale.viewmodel.copy
import settings3.WeightFormat as UnitSystem
import app.userprofile2.UserMigrationManager as UserProfileLogic

class ScaleDeviceSettingsSharedViewModel(
    val dataLogic: MeasurementDataLogic,
    private val dateTimeFormatLogic: UserSettingsLogic,
    @JvmField internal val deviceTypeResourceProvider: DeviceTypeResourceProvider,
    private val scaleSettingsReadUseCase: ScaleSettingsReadUseCase,
    private val scaleSettingsUpdateUseCase: ScaleSettingsUpdateUseCase,
    private val weightScaleStatusRepo: ScaleStatusRepo,
    private val deviceConnectionLogic: DeviceConnectionLogic,
    private val deviceSearchAndConnectUseCase: DeviceSearchAndConnectUseCase,
    private val scaleUserDeleteUseCase: ScaleUserDeleteUseCase,
    private val userSessionLogic: UserSessionLogic,
    private val pregnancyApiService: PregnancyAndShareApi,
    private val scaleInitialLoginUseCase: ScaleInitialLoginUseCase,
    private val userProfileLogic: UserProfileLogic,
    private val scaleBF700GetUnknownMeasurementCountUseCase: ScaleBF700GetUnknownMeasurementCountUseCase
) : ViewModel() {

    /**
     * Every later change goes through update with copy, so a write from the connection listener
     * and one from loadInitial are each applied to the latest state instead of overwriting each
     * other.
     */
    private val _uiStateFlow = MutableStateFlow(
        ScaleDeviceSettingsUIState(
            true, 2046
        )
    )
    val uiStateFlow = _uiStateFlow.asStateFlow()

    private val _isRefreshingFlow = MutableStateFlow(false)
    val isRefreshingFlow = _isRefreshingFlow.asStateFlow()

    private val _isDeletedFlow = MutableStateFlow(false)
    val isDeletedFlow = _isDeletedFlow.asStateFlow()

    private val _weightUnitFlow = MutableStateFlow(WeightUnit.KILOGRAM)
    val weightUnitFlow = _weightUnitFlow.asStateFlow()

    private val _boundaryOptionFlow = MutableStateFlow(SensitivityLevel.NORMAL)
    val boundaryOptionFlow = _boundaryOptionFlow.asStateFlow()

    private val _isUpdatingFlow = MutableStateFlow(false)
    val isUpdatingFlow = _isUpdatingFlow.asStateFlow()

    private val _deviceStatusFlow = MutableStateFlow<ScaleBottomSheetState>(ScaleBottomSheetState.HiddenState.INSTANCE)
    val deviceStatusFlow = _deviceStatusFlow.asStateFlow()

    private val _isConnectedFlow = MutableStateFlow<Boolean>(false)
    val isConnectedFlow = _isConnectedFlow.asStateFlow()
    /**
     * This is the same flow as isConnectedFlow, but typed as mutable so holders of this property
     * can write it.
     */
    val isConnected: MutableStateFlow<Boolean> get() = _isConnectedFlow

    /**
     * Only closeSettings sets this flag. Because finished merges two StateFlows, its collectors
     * first receive the current false value of each before any true arrives.
     */
    private val _isClosedFlow = MutableStateFlow(false)

    /**
     * True once the settings screen is to close: after the device was deleted, or when the user
     * leaves the settings (closeSettings).
     */
    val finished: Flow<Boolean> = merge(isDeletedFlow, _isClosedFlow)

    /** True once the device was deleted: the screen has the deletion synced to the server before it closes. */
    val syncFinished: Flow<Boolean> = isDeletedFlow

    /** Leaves the settings: the connection to the scale is closed and the screen finishes. */
    suspend fun closeSettings() {
        // The connection is closed before the flag is emitted, so anything reacting to finished
        // runs only after closeConnection has returned.
        deviceConnectionLogic.closeConnection(deviceType)
        _isClosedFlow.emit(true)
    }

    /**
     * Every load, update and connection method reads this, so it must be assigned first; reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var deviceType: DeviceType

    /**
     * Only loadUnit and loadAssignmentLimit assign this, and only on a successful read.
     * updateBoundary and updateUnit copy it, so one of those reads must have succeeded first.
     */
    lateinit var latestSettings: ScaleSettings

    /**
     * This is assigned from findProfile in loadInitial and loadScaleUser and stays unset when
     * findProfile returns null. deleteDevice and refreshDeviceUI check isInitialized first, while
     * loadUnit and loadAssignmentLimit read it directly.
     */
    lateinit var scaleUserFromUserSettings: ScaleUser

    var unitSystem = UnitSystem.METRIC

    /**
     * refreshDeviceUI clears this list and then may assign a new list object to the field, not
     * only new contents.
     */
    private var scaleUserList: ArrayList<ScaleUser> = ArrayList()
    // The same state under the names the dashboard step (app.scalesettings.initDashboard) uses.
    internal val deviceStatus get() = _deviceStatusFlow
    /**
     * The getter reads the field on each access, so it returns whichever list refreshDeviceUI
     * assigned last.
     */
    internal val scaleUsers get() = scaleUserList

    /**
     * Turns each scan-and-connect result into view model actions: a success runs the full
     * initConnection sequence, an error marks the scale disconnected, and any other result changes
     * nothing.
     */
    class InitialConnectCollector(
        private val flowCollector: FlowCollector<Unit>,
        private val scaleDeviceSettingsViewModel: ScaleDeviceSettingsSharedViewModel
    ) : FlowCollector<Result<BleConnection>> {
        override suspend fun emit(value: Result<BleConnection>) {
            log("deviceSearchAndConnectUseCase result $value")
            when (value) {
                is Result.Success -> {
                    log("Device Connected")
                    scaleDeviceSettingsViewModel.initConnection(connection = value.value)
                }

                is Result.Error -> {
                    scaleDeviceSettingsViewModel._isConnectedFlow.emit(false)
                }

                else -> {}
            }
            // Unit is emitted after every result, including ignored ones. The downstream collector
            // therefore sees a value only once handling is done, which for a success means after
            // initConnection has returned.
            flowCollector.emit(Unit)
        }
    }

    /**
     * This is a cold adapter: the scan flow is collected only when this flow is collected, and
     * each upstream result yields exactly one Unit downstream.
     */
    class InitialConnectFlow(
        private val flowCollector: Flow<Result<BleConnection>>,
        private val scaleDeviceSettingsViewModel: ScaleDeviceSettingsSharedViewModel
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flowCollector.collect(
                InitialConnectCollector(
                    collector, scaleDeviceSettingsViewModel
                )
            )
        }
    }

    /**
     * Only the first segment-fetch emission is awaited. On success the connection's events are
     * listened to and the UI refreshed; otherwise isConnected becomes false and no listener
     * starts.
     */
    private suspend fun initConnection(connection: BleConnection) {
        val initialLoadingResult = scaleInitialLoginUseCase.fetchSegments(deviceType, true).first()
        log("ScaleInitial Result: $initialLoadingResult")
        if (initialLoadingResult is Result.Success) {
            log("ListenConnection Status ")
            // The Job returned by launchIn is not kept, so nothing in this class stops the
            // listener; it runs in the scope built from viewModelScope.
            ListenConnectionFlow(
                connection.observeEvents(),
                this@ScaleDeviceSettingsSharedViewModel
            )
                .launchIn(viewModelScope.derivedScope())
            // refreshDeviceUI sets isConnected to true as its last step, so the screen shows
            // connected only after a successful segment fetch.
            refreshDeviceUI()
        } else {
            _isConnectedFlow.emit(false)
        }
    }

    /**
     * Maps connection notifications onto state. Only ConnectedState and DisconnectedWithException
     * change isConnected.
     */
    class ListenConnectionCollector(
        private val flowCollector: FlowCollector<Unit>,
        private val deviceSettingsViewModel: ScaleDeviceSettingsSharedViewModel
    ) : FlowCollector<ConnectionNotification> {
        override suspend fun emit(value: ConnectionNotification) {
            when(value) {
                is ConnectionNotification.ConnectedState -> {
                    deviceSettingsViewModel._isConnectedFlow.update { true }
                }

                is ConnectionNotification.DisconnectedWithException -> {
                    deviceSettingsViewModel._isConnectedFlow.update { false }
                }

                else -> {
                    // Any other notification is stored as the UI state's error while isConnected
                    // keeps its value.
                    deviceSettingsViewModel._uiStateFlow.update {
                        it.copy(
                            error = value
                        )
                    }
                }
            }
            flowCollector.emit(Unit)
        }
    }

    /**
     * This wraps the connection's event flow so that launchIn can collect it through
     * ListenConnectionCollector.
     */
    class ListenConnectionFlow(
        private val flowCollector: Flow<ConnectionNotification>,
        private val connectionCollector: ScaleDeviceSettingsSharedViewModel
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flowCollector.collect(ListenConnectionCollector(collector, connectionCollector))
        }
    }

    /**
     * With an open connection this only refreshes the UI; otherwise it scans for a device matching
     * deviceType and connects.
     */
    suspend fun checkDeviceConnection() {
        log("checkDeviceConnection")
        val isConnected = deviceConnectionLogic.isConnected(deviceType)
        if (isConnected) {
            val bleConnection = deviceConnectionLogic.provideConnection(
                deviceType
            )
            // If no connection object is provided despite isConnected, nothing happens: the UI is
            // not refreshed and isConnected keeps its value.
            if (bleConnection != null) {
                refreshDeviceUI()
            }
        } else {
            val scannerResult = deviceSearchAndConnectUseCase.observeMeasurements(
                deviceType,
                BtSearchFilter.FilterDevice(deviceType), 0L, BtDeviceType.KABLE
            )
            // Suspending stateIn waits for the first Unit, so this call returns only after the
            // first scan result was handled, and keeps collecting later results in viewModelScope.
            InitialConnectFlow(scannerResult, this@ScaleDeviceSettingsSharedViewModel)
                .stateIn(viewModelScope)
        }
    }

    /**
     * With isDelete true the scale user is removed from the device first. In both branches the
     * connection is then closed, the stored device data deleted and isDeleted set, which completes
     * finished and syncFinished.
     */
    suspend fun deleteDevice(isDelete: Boolean) {
        if (!isDelete) {
            _uiStateFlow.update {
                it.copy(
                    scaleDeleteState = ScaleDeleteState.Failed.instance
                )
            }
        } else {
            _uiStateFlow.update {
                it.copy(
                    scaleDeleteState = ScaleDeleteState.InProgress.instance
                )
            }
            // The user may not be loaded yet when deletion starts before loadInitial found a
            // profile, so it is looked up here.
            if (!::scaleUserFromUserSettings.isInitialized) {
                loadScaleUser()
            }
            /**
             * Delete scale user
             * */
            val deleteResult = scaleUserDeleteUseCase.process(
                deviceType,
                scaleUserFromUserSettings
            )
            // The pregnancy state is reset only when the delete reports Success holding exactly
            // true, the device is a BF950 and the current profile is online.
            if (deleteResult is Result.Success<*> && deleteResult.value == true) {
                log("ScaleUser Deleted")
                if (deviceType == DeviceType.BF950) {
                    val currentUser = userSessionLogic.getCurrentProfile()
                    if (currentUser != null && currentUser.isUserOnline == true) {
                        pregnancyApiService.setState(PregnancyShareUserInformation())
                    }
                }
            }
        }
        //todo handle error
        /**
         * Close Connection
         * */
        deviceConnectionLogic.closeConnection(deviceType)
        /**
         * 1) DeviceInfo
         */
        dataLogic.deleteDevice(deviceType)
        // This is emitted last, so screens closing on finished do so only after the connection is
        // closed and the device data deleted.
        _isDeletedFlow.emit(true)
    }

    /**
     * Reads the scale's settings for the current user, stores them in latestSettings and, for
     * BF600 settings, derives the sensitivity level from the stored threshold.
     */
    suspend fun loadAssignmentLimit() {
        val result = scaleSettingsReadUseCase.loadHeader(
            deviceType,
            scaleUserFromUserSettings
        )
        log("scaleSettings $result")
        if (result !is Result.Success) return
        val scaleSettings = result.value
        latestSettings = scaleSettings
        if (scaleSettings is ScaleSettings.BF600Settings) {
            log("initial update unit $scaleSettings")
            // For example, a weightThreshold of 57 gives 57 / 10, which truncates to 5, and that
            // is then compared with each level's device value.
            val limit = (scaleSettings.weightThreshold / 10).toInt()
            // If no level's device value equals the limit, NORMAL is shown instead.
            val boundaryOption = SensitivityLevel.values().firstOrNull { it.provideValueForDeviceType() == limit } ?: SensitivityLevel.NORMAL
            _boundaryOptionFlow.emit(boundaryOption)
        }
    }

    /**
     * This runs on Dispatchers.IO. isLoading is cleared and the connection check started only when
     * a stored profile exists for deviceType; with none, the UI state keeps its initial values.
     */
    fun loadInitial() {
        log("Load Initial settings")
        viewModelScope.launch(Dispatchers.IO) {
            /**
             * 1) Bip Settings
             */
            val bipSettings = dateTimeFormatLogic.getUserProfile()
            /**
             * 2) DeviceInfo
             */
            val deviceInfo = dataLogic.getDeviceInfo(deviceType)

            /**
             * 3) Current Selected Profile
             */
            val profileResult = weightScaleStatusRepo.findProfile(deviceType)
            if (profileResult != null) {
                scaleUserFromUserSettings = profileResult.toProfileModel()
                _uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        deviceInfo = deviceInfo,
                        deviceSettings = bipSettings,
                        scaleUser = scaleUserFromUserSettings,
                        isCurrentUserBaby = userProfileLogic.hasSingleProfile(),
                        isUserCanUsePregnancyMode = userProfileLogic.isFemaleMultiProfile(),
                        deviceUserMode = scaleUserFromUserSettings.userMode
                    )
                }
                // The connection check runs in the same coroutine, after the UI state already
                // holds the profile and device info.
                checkDeviceConnection()
            }
        }
    }

    /**
     * If no profile exists, scaleUserFromUserSettings is left as it was, possibly still unset.
     */
    private suspend fun loadScaleUser() {
        val profileResult = weightScaleStatusRepo.findProfile(deviceType)
        if (profileResult != null) {
            scaleUserFromUserSettings = profileResult.toProfileModel()
        }
    }

    /**
     * The same read as loadAssignmentLimit, but for BF600 settings it publishes the unit instead
     * of the threshold. On a failed read, neither latestSettings nor the unit flow changes.
     */
    suspend fun loadUnit() {
        val result = scaleSettingsReadUseCase.loadHeader(
            deviceType,
            scaleUserFromUserSettings
        )
        log("scaleSettings $result")
        if (result !is Result.Success) return
        val scaleSettings = result.value
        latestSettings = scaleSettings
        if (scaleSettings is ScaleSettings.BF600Settings) {
            log("initial update unit $scaleSettings")
            // The device unit is mapped to the profile WeightUnit by its code, so the two enums
            // must share codes.
            _weightUnitFlow.emit(WeightUnit.Companion.fromCode(scaleSettings.unit.code))
        }
    }

    /**
     * This returns early unless the scale is connected and is a BF700 or BF710. The count is
     * stored only on Success.
     */
    private suspend fun loadUnknownMeasurementCount() {
        val connected = deviceConnectionLogic.isConnected(deviceType)
        if (!connected) return
        val shouldLoad = when(deviceType) {
            DeviceType.BF700, DeviceType.BF710 -> true
            else -> false
        }
        if (!shouldLoad) return
        // Unit is passed as the argument because this call takes no real input.
        val unknownData = scaleBF700GetUnknownMeasurementCountUseCase.execute(
            deviceType,
            Unit
        )
        log("unknownMeasurementsData $unknownData")
        if (unknownData is Result.Success) {
            _uiStateFlow.update {
                it.copy(
                    unknownMeasurementCount = unknownData.value as Int
                )
            }
        }
    }

    /**
     * Rebuilds the connected view: users from the in-memory segments for deviceType, then the
     * scale user, a settings read, the unknown-measurement count and device info, and finally
     * isConnected is set to true.
     */
    private suspend fun refreshDeviceUI() {
        log("refreshDeviceUI")
        /**
         * 1) retrieve from memory
         */
        scaleUserList.clear()
        // If this map holds no entry for deviceType, scaleUserList stays empty after the clear
        // above.
        val userResult = scaleInitialLoginUseCase.headerSegments[deviceType]
        if (userResult != null) {
            scaleUserList = userResult.toMutableList() as ArrayList<ScaleUser>
        }
        log("scaleUserList fromCache $scaleUserList")

        // Reading the uuid below needs the user to be set, so it is looked up here when
        // loadInitial has not run or found no profile.
        if (!::scaleUserFromUserSettings.isInitialized) {
            loadScaleUser()
        }
        val currentUserInCache = scaleUserList.firstOrNull { it.uuid == scaleUserFromUserSettings.uuid }
        val scaleSettingsResult = scaleSettingsReadUseCase.loadHeader(
            deviceType,
            scaleUserFromUserSettings
        )
        // This does nothing for scale types other than BF700 and BF710, or when the scale is
        // disconnected.
        loadUnknownMeasurementCount()
        log("scaleSettings $scaleSettingsResult")
        /**
         * 2) DeviceInfo
         */
        val deviceInfo = dataLogic.getDeviceInfo(deviceType)
        // Only deviceInfo is replaced; the user and settings fields set by loadInitial are kept.
        _uiStateFlow.update {
            it.copy(
                deviceInfo = deviceInfo
            )
        }
        /**
         * All Success, so that change IsConnected Status
         */
        _isConnectedFlow.emit(true)
    }

    /**
     * isUpdating wraps the whole write. The new threshold goes into a copy of latestSettings,
     * which is sent with the THRESHOLD display mode.
     */
    suspend fun updateBoundary(sensitivityLevel: SensitivityLevel) {
        _isUpdatingFlow.emit(true)
        log("Call updateBoundary $sensitivityLevel code ${sensitivityLevel.provideValueForDeviceType()}")

        val threshold = sensitivityLevel.provideValueForDeviceType().toFloat()
        // The threshold is the level's device value as a Float, the unit slot gets null, and the
        // last argument is a fixed constant that differs per settings type. Settings of other
        // types are passed through unchanged.
        val scaleSettings = when (val settings = latestSettings) {
            is ScaleSettings.BF600Settings -> ScaleSettings.BF600Settings.copy(settings, threshold, null, 0xFD)
            is ScaleSettings.BF700Settings -> ScaleSettings.BF700Settings.copy(settings, threshold, null, 0x1FB)
            else -> settings
        }
        log("Call update $scaleSettings")
        //todo handle error
        scaleSettingsUpdateUseCase.validate(
            deviceType,
            scaleSettings,
            ScaleUpdateDisplayMode.THRESHOLD
        )

        // The boundary flow takes the requested level once validate returns, without reading what
        // validate returned.
        log("update boundaryOption result $sensitivityLevel")

        _boundaryOptionFlow.emit(sensitivityLevel)
        _isUpdatingFlow.emit(false)
    }

    /**
     * This mirrors updateBoundary but changes the unit: the copy gets 0f in the threshold slot and
     * the converted unit, and is sent with the UNIT display mode.
     */
    suspend fun updateUnit(weightUnit: WeightUnit) {
        _isUpdatingFlow.emit(true)
        log("Call updateUnit $weightUnit code ${weightUnit.code}")
        val settings = latestSettings
        // The profile WeightUnit is converted to the device unit through its code, the reverse of
        // the mapping in loadUnit.
        val convertedUnit = UpdateUnit.Companion.fromCode(weightUnit.code)
        log("convertedUnit $convertedUnit, code ${convertedUnit.code}")
        // The last copy argument is again a fixed constant per settings type and differs from the
        // one updateBoundary passes.
        val scaleSettings = when (settings) {
            is ScaleSettings.BF600Settings -> ScaleSettings.BF600Settings.copy(settings, 0f, convertedUnit, 0xF7)
            is ScaleSettings.BF700Settings -> ScaleSettings.BF700Settings.copy(settings, 0f, convertedUnit, 0x1EF)
            else -> settings
        }
        log("Call update $scaleSettings")
        //todo handle error
        scaleSettingsUpdateUseCase.validate(
            deviceType,
            scaleSettings,
            ScaleUpdateDisplayMode.UNIT
        )
        log("update unit result $weightUnit")
        // The unit flow shows the requested unit after validate returns, and isUpdating is then
        // cleared.
        _weightUnitFlow.emit(weightUnit)
        _isUpdatingFlow.emit(false)
    }

    /**
     * Code outside the class cannot call the private initConnection, so this static function lets
     * it run that sequence for a given connection.
     */
    companion object {
        // Static entry the saved frame (scale.viewmodel.ScaleInitialSyncContinuation) resumes.
        @JvmStatic
        suspend fun handleInitialConnection(viewModel: ScaleDeviceSettingsSharedViewModel, connection: BleConnection) =
            viewModel.initConnection(connection)
    }
}
