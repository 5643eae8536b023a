/*
 * Shows the form for creating a new scale user or editing an existing one, and moves on to the
 * next screen once the view model reports a saved user. The user shown is the view model's saved
 * user when it has one, otherwise the shared view model's user. The shared view model's user list
 * drives the name-clash check, the choice of a free scale position and the back behaviour. One
 * effect seeds that list and requests the saved user, while a second collects uiState and, on
 * Success, stores the created user and emits a navigation event.
 */
package app.scale.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import app.scale.integration.IntegrationNavEvent.ShowBabyTaraModeEvent
import app.scale.integration.IntegrationNavEvent.ShowPregnancyModeEvent
import app.scale.integration.IntegrationNavEvent.ShowTakeMeasurementEvent
import app.device.model.DeviceType
import app.weight.ActivityLevel
import app.profile.model.Gender
import app.scale.pregnancy.Mode.StandardMode.INSTANCE as StandardMode
import app.scale.ScaleUserNames
import logging.AppLog
import mm.DateFormatter
import mm.HealthValueFormatter.INSTANCE as DistanceFormatter
import kotlin.NoWhenBranchMatchedException
import app.ui.topbar.TopBar
import common.ScreenContainer
import app.ui.dialog.EditNameDialog
import app.scalesettings.JustTheme
import app.scalesettings.JustSpacing
import device.model.ScaleUser
import meltato.DeviceTypeChecks
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The userList argument replaces the shared view model's list only when isExistingUser is true and
 * the list is non-empty; in every other case the shared list is left untouched.
 */
@Composable
internal fun ScaleCreateUserScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    isExistingUser: Boolean,
    userList: List<ScaleUser> = ArrayList(),
    onBackClick: () -> Unit,
    createUserViewModel: ScaleAddUpdateUserViewModel = hiltViewModel()
) {
    val deviceType = sharedViewModel.deviceType
    val savedScaleUser: ScaleUser? by createUserViewModel.savedScaleUser.collectAsState()
    // As soon as savedScaleUser emits a non-null user, it replaces sharedViewModel.scaleUser, so
    // the gender, date, height and position labels below recompose from it.
    val scaleUser = savedScaleUser ?: sharedViewModel.scaleUser

    // Keyed on Unit, so it runs once when the screen enters composition and not on recompositions;
    // deviceType is assigned before provideSavedScaleUser is called.
    LaunchedEffect(Unit) {
        createUserViewModel.deviceType = deviceType
        if (userList.isNotEmpty() && isExistingUser) {
            sharedViewModel.userList.clear()
            sharedViewModel.userList.addAll(userList)
        }
        createUserViewModel.provideSavedScaleUser()
    }

    // Initialize states
    val name = remember { mutableStateOf(scaleUser.initials) }
    val coroutineScope = rememberCoroutineScope()
    // Editing starts with no activity level chosen, while a new user starts at MIDDLE.
    val activityLevel = remember { mutableStateOf(if (isExistingUser) null else ActivityLevel.MIDDLE) }
    val showNameDialog = remember { mutableStateOf(false) }

    val createUserState by createUserViewModel.uiState.collectAsState()
    val isProgressVisible = createUserViewModel.loading.collectAsState()

    // Both flags come from the same uiState, so the button is disabled exactly while the state is
    // Loading; the progress overlay is driven separately by the loading flow.
    val isButtonActive = createUserState != ScaleAddUpdateUserViewModel.UiState.Loading
    val isLoading = createUserState == ScaleAddUpdateUserViewModel.UiState.Loading
    AppLog.log("createUserState $createUserState")
    AppLog.log("isButtonActive: $isButtonActive")
    AppLog.log("isLoading: $isLoading")

    ScaleSubPageCommonLaunchEffect(sharedViewModel, createUserViewModel)

    // A gender other than MALE or FEMALE throws during composition.
    val genderLabel = stringResource(
        when (scaleUser.gender) {
            Gender.MALE -> R.string.male
            Gender.FEMALE -> R.string.female
            else -> throw NoWhenBranchMatchedException()
        }
    )

    // The birth date is formatted with the date and time settings held by the shared view model.
    val date = DateFormatter.INSTANCE.formatDate(sharedViewModel.dateTimeFormatSettings, scaleUser.toBirthCalendar())
    // The height is formatted in the distance format chosen in the shared view model.
    val groesse = DistanceFormatter.formatDistance(
        LocalContext.current as Context,
        scaleUser.height,
        sharedViewModel.distanceFormat
    )

    val isWeightScale = DeviceTypeChecks.isWeightScale(deviceType) || (isExistingUser && DeviceTypeChecks.isWeightScale(deviceType))

    // True when the current name equals the initials of any user in the shared list; it is
    // recomputed on every recomposition as the name changes.
    val nameExists = if (isExistingUser) {
        sharedViewModel.userList.any { it.initials == name.value }
    } else {
        sharedViewModel.userList.any { it.initials == name.value }
    }

    // The new user gets the lowest scale position that is not taken yet
    val usedIds = sharedViewModel.userList.map { it.uuid.toInt() }
    // BF105 and BF1000 offer ten user positions; every other device type offers eight.
    val maxUsers = when (deviceType) {
        DeviceType.BF105, DeviceType.BF1000 -> 10
        else -> 8
    }
    val possibleIds = (1..maxUsers).minus(usedIds.toSet())
    // Takes the lowest free position. With usedIds [1, 2, 4] and maxUsers 8, possibleIds is [3, 5,
    // 6, 7, 8] and nextUserId is 3. If every position from 1 to maxUsers is taken, the position of
    // the shown user is used.
    val nextUserId = possibleIds.firstOrNull() ?: scaleUser.uuid.toInt()
    AppLog.log("available users $usedIds")
    AppLog.log("possible users $possibleIds")
    AppLog.log("user id will be: $nextUserId")
    // The position label is derived from nextUserId, so it names the position the user would take,
    // not necessarily the shown user's current uuid.
    val userPositionName = ScaleUserNames.positionName(
        LocalContext.current as Context,
        deviceType,
        nextUserId
    )

    // collectLatest keeps this effect running for as long as the screen is composed, and a new
    // state cancels handling of the previous one; only Success leads to any action.
    LaunchedEffect(Unit) {
        createUserViewModel.deviceType = deviceType
        createUserViewModel.uiState.collectLatest { state ->
            AppLog.log("LaunchedEffect createUserState collectLatest $state")
            if (state is ScaleAddUpdateUserViewModel.UiState.Success) {
                val createdUser = state.scaleUser
                sharedViewModel.scaleUser = createdUser
                // Every newly saved user starts in StandardMode before the next screen is chosen.
                sharedViewModel.selectedUserMode = StandardMode
                AppLog.log("User created ${sharedViewModel.scaleUser}")
                AppLog.log("Decide for next screen")

                var isCanUseBabyMode = false
                var isCanUsePregnancyMode = false

                // Baby and pregnancy modes are only checked for BF950; for any other device both
                // flags stay false and the flow goes straight to measurement.
                if (sharedViewModel.deviceType == DeviceType.BF950) {
                    isCanUseBabyMode = sharedViewModel.checkIsCanUseBabyMode()
                    isCanUsePregnancyMode = sharedViewModel.checkIsCanUsePregnancyMode()
                }

                AppLog.log("isCanUseBabyMode $isCanUseBabyMode")
                AppLog.log("isCanUsePregnancyMode $isCanUsePregnancyMode")

                // Baby mode wins when both modes are possible; for example, both true on a BF950
                // emits ShowBabyTaraModeEvent only.
                if (isCanUseBabyMode) {
                    sharedViewModel.emitNavigationEvent(ShowBabyTaraModeEvent.INSTANCE)
                } else if (isCanUsePregnancyMode) {
                    sharedViewModel.emitNavigationEvent(ShowPregnancyModeEvent.INSTANCE)
                } else {
                    sharedViewModel.emitNavigationEvent(ShowTakeMeasurementEvent.INSTANCE)
                }
            }
        }
    }

    // Intercepts system back only while creating a user. With an empty user list the whole
    // integration is cancelled; otherwise onBackClick runs.
    BackHandler(enabled = !isExistingUser) {
        if (sharedViewModel.userList.isEmpty()) {
            coroutineScope.launch { sharedViewModel.cancelIntegration() }
        } else {
            onBackClick()
        }
    }

    Scaffold(
        topBar = {
            TopBar(
                stringResource(if (isExistingUser) R.string.edit_your_personal_values else R.string.new_user),
                if (sharedViewModel.userList.isNotEmpty() || isExistingUser) onBackClick else null,
                if (isExistingUser) null else stringResource(2131820707),
                {
                    // A cancel tap is ignored while the save is in progress, and !isLoading is
                    // also passed as the last argument.
                    if (!isLoading) {
                        coroutineScope.launch { sharedViewModel.cancelIntegration() }
                    }
                },
                !isLoading
            )
        }
    ) { paddingValues ->
        ScreenContainer(Modifier.padding(paddingValues), isProgressVisible.value, true) {
            ScaleCreateUserContent(
                activityLevel = activityLevel,
                scaleUser = scaleUser,
                isExistingUser = isExistingUser,
                isButtonActive = isButtonActive,
                nameExists = nameExists,
                isLoading = isLoading,
                genderLabel = genderLabel,
                date = date,
                groesse = groesse,
                isWeightScale = isWeightScale,
                name = name,
                deviceType = deviceType,
                userPositionName = userPositionName,
                showNameDialog = showNameDialog,
                coroutineScope = coroutineScope,
                createUserViewModel = createUserViewModel
            )
        }
        // The dialog is given the initials of every user in the shared list along with the current
        // name.
        if (showNameDialog.value) {
            val userNames = sharedViewModel.userList.map { it.initials }
            EditNameDialog(
                userNames,
                name.value,
                remember(showNameDialog) { { showNameDialog.value = false } },
                { newName: String ->
                    name.value = newName
                    // The dialog closes first. For a new user the name is kept only in local
                    // state, while an existing user is saved at once through updateInitial.
                    showNameDialog.value = false
                    if (isExistingUser) {
                        coroutineScope.launch {
                            createUserViewModel.updateInitial(newName, scaleUser)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Lays out a 48dp full-width row with the title at the start in the light h1 style and the value
 * pushed to the end in regular h1 by SpaceBetween.
 */
@Composable
fun LabeledValueRow(
    title: String,
    value: String
) = Row(
    Modifier
        .height(48.dp)
        .fillMaxWidth()
        .padding(JustTheme.spacing.medium),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
) {
    Text(text = title, style = JustTheme.typography.h1Light)
    Text(text = value, style = JustTheme.typography.h1)
}
