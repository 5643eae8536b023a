/*
 * Drives one scale integration session: it loads the user's settings, matches the scale's stored
 * users against a freshly built profile, and routes to pin entry, tara mode, a profile save or a
 * segment update depending on the device kind. Results leave through three StateFlows (bottom
 * sheet, pairing status, measurement status) that hold the latest value, and through a SharedFlow
 * of navigation events that a screen collector must be subscribed to. Most members read lateinit
 * fields, so loadInitial's coroutine has to finish, and deviceType be assigned, before the
 * user-matching and integration methods run. The methods share deviceType, the selected user, the
 * existing-user flag and the user mode, which earlier calls set and later ones branch on.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.weight.ActivityLevel
import app.weight.PregnancyMode
import btdevice.usecase.BTDeviceConnectionLogic
import app.settings.DateTimeFormatSettings
import profilesync.ProfileSyncContext
import app.device.model.DeviceType
import meltato.DeviceTypeChecks
import repository2.DeviceLookup
import app.scale.integration.BottomSheetState
import app.scale.integration.IntegrationNavEvent
import logging.AppLog
import app.dashboard.chart.GoalsManager as GoalsLogic
import app.dashboard.chart.MeasurementDataLogic
import density.ModelMappers
import pairing.PairingState
import app.data.contracts.SessionStore
import app.profile.model.Gender
import app.resourcemap.DeviceResources
import app.result2.Result
import app.result2.Status2
import device.model.ScaleUser
import settings3.DistanceFormat
import settings3.UserSettingsData
import settings3.WeightFormat
import time.TimeProvider
import device.sync.SegmentPredicate
import device.sync.SegmentResolver
import app.scale.pregnancy.Mode
import app.scale.pregnancy.SaveDeviceToDatabaseCoroutine
import app.userprofile2.UserMigrationManager
import app.billing.ModelConverters
import app.ble2.currentUtcSeconds
import density.createProfile
import app.result2.Status
import app.device.contract.DeviceProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import app.scale.event.AbstractItemViewEvent
import app.scale.pregnancy.UserFlowState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScaleDeviceIntegrationSharedViewModel (
    val deviceConnectionLogic: BTDeviceConnectionLogic,
    val btDeviceInformationValueRead: DeviceLookup,
    internal val goalsLogic: GoalsLogic,
    internal val preferenceRepo: SessionStore,
    val dataLogic: MeasurementDataLogic,
    @JvmField internal val deviceTypeResourceProvider: DeviceResources,
    private val dateTimeFormatLogic: ProfileSyncContext,
    private val userProfileLogic: UserMigrationManager,
    private val weightScaleStatusRepo: DeviceProfileRepository,
    private val scaleTriggerPinCodeUseCase: SegmentPredicate,
    private val scaleUserUpdateUseCase: SegmentResolver,
) : ViewModel() {

    /**
     * Filled only by loadInitial's coroutine; reading it before then throws
     * UninitializedPropertyAccessException, which createNewUser and getUserSettings would do.
     */
    private lateinit var userSettings: UserSettingsData
    internal lateinit var userWeightFormat: WeightFormat
    /**
     * Set by setSelectedUser or by a match in checkUserDataAndNavigateRespectScreen;
     * checkPinTutorial reads it without a check, while getSelectedUser falls back to a new profile
     * when it is unset.
     */
    internal lateinit var selectedUserFromAvailableUsers: ScaleUser
    internal lateinit var scaleUser: ScaleUser
    internal lateinit var distanceFormat: DistanceFormat
    internal lateinit var dateTimeFormatSettings: DateTimeFormatSettings
    private lateinit var gender: Gender
    /**
     * This class never assigns deviceType; as an internal lateinit it has to be set before
     * cancelIntegration, checkPinTutorial, clearErrorStateAndStartPairing or any user matching
     * runs.
     */
    internal lateinit var deviceType: DeviceType

    /**
     * Passed as the argument of GoSameUserScreenEvent; outside this class it is read and written
     * through isSameUserSelected.
     */
    private var hasSameUserSelection: Boolean = false
    @JvmField
    internal var userList: MutableList<ScaleUser> = ArrayList()
    /**
     * Starts as StandardMode; startScaleIntegration switches it to AlternateMode, after which
     * selectUserMode skips the pregnancy mode screen.
     */
    internal var selectedUserMode: Mode = Mode.StandardMode.INSTANCE
    @JvmField internal var isExistingUserFlow: Boolean = false

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event, and an event emitted while nobody collects is lost.
     */
    private val navigationChannel = MutableSharedFlow<IntegrationNavEvent>()
    val _navigationChannelFlow = navigationChannel.asSharedFlow()

    private val sheetState = MutableStateFlow<BottomSheetState>(value = BottomSheetState.InitialState.INSTANCE)
    @JvmField
    val sheetStateFlow = sheetState.asStateFlow()

    private val statusState = MutableStateFlow<PairingState>(value = PairingState.Initial)
    @JvmField
    val statusStateFlow = statusState.asStateFlow()

    private val measurementState = MutableStateFlow<Status>(value = Status2.Initial)
    @JvmField
    val measurementStateFlow = measurementState.asStateFlow()

     fun showPinEnterBottomSheet() {
        AppLog.logger.log("showPinEnterBottomSheet")
        // StateFlow only emits a value unequal to its current one; the timestamp from
        // TimeProvider.now() is what can tell two PinEntryState values apart.
        sheetState.value = BottomSheetState.PinEntryState(TimeProvider.now())
    }

    private suspend fun saveDeviceToDatabase(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
        SaveDeviceToDatabaseCoroutine(sharedViewModel)()
    }

    suspend fun showSyncedMeasurementSuccessScreen(onCloseSheetInfo: BottomSheetState){
        // The save runs on Dispatchers.Default and must finish before the sheet changes; if it
        // throws, the sheet keeps its old state.
        withContext(context = Dispatchers.Default) {
            saveDeviceToDatabase(this@ScaleDeviceIntegrationSharedViewModel)
            }
        sheetState.value = onCloseSheetInfo
    }
    suspend fun showTakeMeasurementSuccessScreen(onCloseSheetInfo: BottomSheetState){
        withContext(context = Dispatchers.Default) {
            saveDeviceToDatabase(this@ScaleDeviceIntegrationSharedViewModel)
        }
        sheetState.value = onCloseSheetInfo
    }

    fun setMeasurementState(status: Status){
        measurementState.value = status
    }



    suspend fun emitScaleEvent() {
        navigationChannel.emit(
            IntegrationNavEvent.UpdateCancelIntegrationDialogEvent()
        )
    }

    suspend fun cancelIntegration() {
        // The connection for deviceType is closed before the exit event goes out, so the collector
        // leaves with the connection already shut.
        deviceConnectionLogic.closeConnection(deviceType)
        navigationChannel.emit(IntegrationNavEvent.ExitIntegrationEvent.INSTANCE)
    }


    suspend fun checkPinTutorial() {
        // Three paths: a body fat scale that is also a body scale triggers the pin and opens the
        // pin sheet; any other body scale asks for baby tara mode; every other device type logs
        // the user in or stores a new profile right here.
        if(DeviceTypeChecks.isBodyScale(deviceType)){
            if(DeviceTypeChecks.isBodyFatScale(deviceType)){
                // The trigger's result is only logged; the pin sheet opens whatever it returned.
                val triggerConnection = scaleTriggerPinCodeUseCase.execute(deviceType, selectedUserFromAvailableUsers)
                AppLog.logger.log("triggerResult $triggerConnection")
                showPinEnterBottomSheet()
            }
            else{
                navigationChannel.emit(IntegrationNavEvent.ShowBabyTaraModeEvent.INSTANCE)
            }
        }
        else{
            // In the existing-user flow the scale's segment is resolved for that profile;
            // otherwise the selected user is mapped to a device profile, saved, and counted as
            // success without further checks.
            val resLogin = if (isExistingUserFlow) {
                // a fresh profile that keeps the id of the selected user
                val userScale = ScaleUser.copy(createNewUser(), selectedUserFromAvailableUsers.uuid, null, 0L, 0, null, null, null, 0, 0x1FE)
                scaleUserUpdateUseCase.resolveSegment(deviceType, userScale, emptyList())
            }
            else{
                val newWeightScale = ModelMappers.toDeviceProfile(selectedUserFromAvailableUsers, deviceType)
                weightScaleStatusRepo.saveProfile(newWeightScale)
                Result.Success(selectedUserFromAvailableUsers)
            }
            AppLog.logger.log("scaleExistingUserLoginUseCase login: ${resLogin}")
            // An error's type becomes the measurement state for observers; success closes the
            // screen; any other result leaves both untouched.
            if(resLogin is Result.Error<*>) {
                setMeasurementState(resLogin.errorType)
            }
            else if(resLogin is Result.Success) {
                emitScreenFinish()
            }

        }
    }

    suspend fun startScaleIntegration(isExistingUser: Boolean) {
        // Setting AlternateMode here means a later selectUserMode call finishes the screen instead
        // of offering pregnancy mode.
        selectedUserMode = Mode.AlternateMode.INSTANCE
        isExistingUserFlow = isExistingUser
        checkPinTutorial()
    }

    fun showPinErrorBottomSheet(){
        sheetState.value = BottomSheetState.GoalState(TimeProvider.now())
    }

    suspend fun checkUserDataAndNavigateRespectScreen(userList: List<ScaleUser>) {
        // The list is copied, so later changes to this.userList don't touch the caller's list; the
        // copy, not the parameter, is what the user-list screen receives.
        this.userList = userList.toMutableList()
        AppLog.logger.log("checkUserDataAndNavigateRespectScreen")
        AppLog.logger.log("userList " + this.userList)
        // Built before the empty check, so even an empty list needs userSettings, gender and
        // deviceType to be ready.
        val tempUser = createNewUser()

        userList.isEmpty().let {
            if (it) {
                AppLog.logger.log("goCreateNewUserScreen")
                navigationChannel.emit(IntegrationNavEvent.ShowNewUserEvent.INSTANCE)
                return
            }
        }

        // firstOrNull picks the earliest matching user: with users A and B both matching the fresh
        // profile, A becomes the selection.
        val isNewUserSameAsLastUser = userList.firstOrNull { userElement ->
            ModelConverters.isSameUser(scaleUser = userElement, scaleUser2 = tempUser, deviceType = deviceType)
        }


        if(isNewUserSameAsLastUser != null){
            // The match becomes the selection, and the same-user screen always receives true from
            // this path.
            selectedUserFromAvailableUsers = isNewUserSameAsLastUser
            hasSameUserSelection = true
            AppLog.logger.log("GoSameUserScreen")
            navigationChannel.emit(
                IntegrationNavEvent.GoSameUserScreenEvent(
                    hasSameUserSelection
                )
            )
        } else{
            AppLog.logger.log("GoUserListScreen")
            navigationChannel.emit(IntegrationNavEvent.GoUserListScreenEvent(this.userList))
        }

    }


    suspend fun clearErrorStateAndStartPairing() {
        // With the Bluetooth adapter off, only the pairing status changes; the measurement state
        // and the connection are left as they were.
        if (!deviceConnectionLogic.adapterState.isEnabled()) {
            statusState.value = PairingState.Unavailable(TimeProvider.now())
            return
        }
        // The measurement state is reset before the connection closes and the pairing screen
        // opens, so observers see Initial rather than an earlier error when pairing restarts.
        setMeasurementState(Status2.Initial)

        deviceConnectionLogic.closeConnection(deviceType)

        navigationChannel.emit(IntegrationNavEvent.ShowPairingEvent.INSTANCE)
    }

    fun hidePinEnterBottomSheet() {
        sheetState.value = BottomSheetState.InitialState.INSTANCE
    }

    /**
     * The integration ends with the scale set up: the screen's collector starts the sync and closes
     * with the success result, so the pairing screen that opened it closes too.
     */
    suspend fun emitNavigateToDeviceSettings() {
        navigationChannel.emit(IntegrationNavEvent.CloseIntegrationWithSuccessEvent(deviceType))
    }

    suspend fun emitScreenFinish() {
        navigationChannel.emit(IntegrationNavEvent.NavigateBackEvent.INSTANCE)
    }

    suspend fun selectUserMode(selectedMode: PregnancyMode) {
        AppLog.logger.log("SelectedUserMode: $selectedMode")

        // selectedMode is only logged; the choice depends on selectedUserMode alone: StandardMode
        // opens the pregnancy mode screen, any other mode navigates back.
        if (selectedUserMode == Mode.StandardMode.INSTANCE) {
            navigationChannel.emit(IntegrationNavEvent.ShowPregnancyModeEvent.INSTANCE)
        } else {
            emitScreenFinish()
        }
    }

    fun loadInitial() {
        AppLog.logger.log("LoadInitial")
        // Runs asynchronously: loadInitial returns at once, and the fields below are assigned one
        // by one as each suspending call returns, so a reader may find some set and others not.
        viewModelScope.launch {
            userSettings = userProfileLogic.getUserSettings()
            dateTimeFormatSettings = dateTimeFormatLogic.getUserProfile()
            distanceFormat = userSettings.distanceFormat
            userWeightFormat = userSettings.weightFormat
            gender = userProfileLogic.getUserGender()
        }
    }


    fun getDeviceTypeResourceId(): Int {
        // Reads deviceType through getDeviceType, so it throws until deviceType is assigned.
        return deviceTypeResourceProvider.getDeviceCategoryRes(getDeviceType())
    }

    fun getUserWeightFormat(): WeightFormat {
        return userWeightFormat
    }


    fun getDistanceFormat(): DistanceFormat {
        return distanceFormat
    }

    fun getDateTimeFormatSettings(): DateTimeFormatSettings {
        return dateTimeFormatSettings
    }
    fun setSelectedUser(selectedUser: ScaleUser) {
        selectedUserFromAvailableUsers = selectedUser
    }

    fun getSelectedUserFromAvailableUsers(): ScaleUser {
        return selectedUserFromAvailableUsers
    }

    fun createNewUser(): ScaleUser {
        // The result is not stored here, so each call builds another profile stamped with the
        // current UTC seconds.
        val currentTime = currentUtcSeconds()
        val userPreferences = getUserSettings()
        // gender and the settings come from loadInitial; ActivityLevel.MIDDLE is fixed for every
        // new profile.
        val newUser = createProfile(
            settings = userPreferences,
            timestamp = currentTime,
            gender = gender,
            activityLevel = ActivityLevel.MIDDLE
        )
        AppLog.logger.log("newUser ${newUser}")
        return newUser
    }

    fun getUserSettings(): UserSettingsData {
        return userSettings
    }

    fun getScaleUser(): ScaleUser {
        return scaleUser
    }


    fun getDeviceType(): DeviceType {
        return deviceType
    }

    /** The navigation events, for the screen's collector. */
    fun getNavigationFlow(): SharedFlow<IntegrationNavEvent> = _navigationChannelFlow

    /** Sends a navigation event to the screen's collector. */
    suspend fun emitNavigationEvent(event: IntegrationNavEvent) {
        navigationChannel.emit(event)
    }

    /** As setSelectedUser: the user chosen on the scale, here with the pin just entered. */
    fun updateSelectedUser(selectedUser: ScaleUser) {
        setSelectedUser(selectedUser)
    }

    /** The scale user the integration goes on with (the selected user once its pin is known). */
    fun updateScaleUser(user: ScaleUser) {
        // Once set, getMeasurementUser returns this user instead of the selected one.
        scaleUser = user
    }

    /** Whether the baby tara mode is offered, from the profiles as the scale settings show it. */
    fun checkIsCanUseBabyMode(): Boolean = userProfileLogic.hasSingleProfile()

    /** Whether the pregnancy mode is offered: a female profile among several, as the scale settings show it. */
    fun checkIsCanUsePregnancyMode(): Boolean = userProfileLogic.isFemaleMultiProfile()

    /**
     * The user list's results (UserListSelectionContinuation) and the tara mode's finish, taken to
     * the integration graph's screens: no user chosen opens the new-user screen, the selected user
     * chosen again the same-user screen, another user the different-user screen.
     */
    internal val events = FlowCollector<AbstractItemViewEvent> { event ->
        when (event) {
            is AbstractItemViewEvent.NewUserResult -> navigationChannel.emit(IntegrationNavEvent.ShowNewUserEvent.INSTANCE)
            is AbstractItemViewEvent.SameUserResult -> navigationChannel.emit(IntegrationNavEvent.GoSameUserScreenEvent(event.value))
            is AbstractItemViewEvent.UserChangedResult -> navigationChannel.emit(IntegrationNavEvent.ShowDifferentUserEvent.INSTANCE)
            is AbstractItemViewEvent.FinishResult -> selectUserMode(PregnancyMode.TARA)
        }
    }

    /** The existing-user flow as a state: Selection when a user of the scale's list goes on. */
    internal var userFlowState: UserFlowState
        get() = if (isExistingUserFlow) UserFlowState.Selection else UserFlowState.Creation
        set(value) {
            // Any state other than Selection sets the flag to false, e.g. assigning Creation makes
            // the getter return Creation again.
            isExistingUserFlow = value == UserFlowState.Selection
        }

    /** Whether the chosen user is the one already selected (the same-user screen's flag). */
    internal var isSameUserSelected: Boolean
        get() = hasSameUserSelection
        set(value) {
            // This setter is the only path back to false, since
            // checkUserDataAndNavigateRespectScreen only ever sets true.
            hasSameUserSelection = value
        }

    /** The measurement state while the scale syncs a measurement for its user, else null. */
    internal val pendingMeasurement: Status2.Pending.PendingSyncing?
        get() = measurementState.value as? Status2.Pending.PendingSyncing

    /** The user the pending measurement is taken for: the scale user the integration goes on with. */
    internal fun getMeasurementUser(): ScaleUser = if (::scaleUser.isInitialized) scaleUser else getSelectedUser()

    /** Goes on with the pending measurement: the existing user's sync screen, the selection kept. */
    internal suspend fun continueWithMeasurement() = navigationChannel.emit(IntegrationNavEvent.ShowExistingUserSyncEvent.INSTANCE)

    /**
     * The user selected before; without one, the fresh profile that the scale's list is matched
     * against (as checkUserDataAndNavigateRespectScreen does).
     */
    internal fun getSelectedUser(): ScaleUser =
        if (::selectedUserFromAvailableUsers.isInitialized) selectedUserFromAvailableUsers else createNewUser()
}

/** A copy of the user with another pin (the scale's consent code); every other field kept. */
fun ScaleUser.copy(pin: Int): ScaleUser = ScaleUser.copy(this, 0L, null, 0L, 0, null, null, null, pin, 0xFF)
