/*
 * Two composables drive the blood pressure device settings screens from one shared view model. The
 * main screen starts loadDeviceSettings once and collects settingsFlow. It turns the Resource
 * state into a loading flag, relative sync and measurement times and the current memory, then
 * passes these and the click callbacks to the settings components. The memory screen starts
 * loadMemory and mirrors memoriesFlow into two local sets. On confirm it writes the edited set
 * back through updateMemorySelection and pops the back stack.
 */
package app.bloodpressure3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import app.ble.BleHelper
import app.device.sync2.DevicePairingScreen
import app.devices.settings.DeviceSettingsComponents
import app.devices.settings.DeviceSettingsScreen
import logging.AppLog
import app.result.Resource
import common.ScreenContainer
import app.ui.topbar.AppTopBar

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel

@Composable
fun showMainScreen(
    sharedViewModel: BloodPressureDeviceSettingsSharedViewModel,
    onSelectUserMemoryClicked: () -> Unit,
    onRemoveDeviceClicked: () -> Unit,
    onSyncClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // collectAsState recomposes this screen on every new settingsFlow value, and the value.value
    // reads below take the nullable payload inside the current Resource with ?.
    val deviceSettingsState = sharedViewModel.settingsFlow.collectAsState()

    // A constant key starts the effect once when the screen enters composition, not on each
    // recomposition, so settings load again only after the screen leaves and comes back.
    LaunchedEffect(true) {
        sharedViewModel.loadDeviceSettings()
    }

    // Failure counts as loading here too, so ScreenContainer gets true for Idle, Loading and
    // Failure and false for any other Resource state.
    val isLoading = deviceSettingsState.value is Resource.Idle<*>
            || deviceSettingsState.value is Resource.Failure<*>
            || deviceSettingsState.value is Resource.Loading<*>

    ScreenContainer(
        isLoading = isLoading
    ) {
        // Before data arrives, the loaded value is null and the time falls back to 0L, so formatting still
        // runs without settings.
        val lastSynced = BleHelper.SECONDS_CONVERTER.formatRelativeTime(
            LocalContext.current,
            deviceSettingsState.value.value?.formatSettings,
            deviceSettingsState.value.value?.device?.measurement?.syncUpdateInSeconds ?: 0L,
            false
        )
        // Uses the same 0L fallback as lastSynced, but for the latest measurement time.
        val latestMeasurement = BleHelper.SECONDS_CONVERTER.formatRelativeTime(
            LocalContext.current,
            deviceSettingsState.value.value?.formatSettings,
            deviceSettingsState.value.value?.device?.measurement?.itemUpdateInSeconds ?: 0L,
            false
        )
        // Until a device holder is loaded, the screen shows memory 0.
        val currentMemory = deviceSettingsState.value.value?.device?.deviceHolder?.memory ?: 0

        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(
                title = stringResource(2131821005),
                onBackClick = onBackClicked
            )

            // Scrollable settings content takes the remaining height below the top bar
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                DeviceSettingsComponents(
                    hasResult = sharedViewModel.hasPairedDeviceBeforeProperty(),
                    deviceName = sharedViewModel.deviceNameProperty,
                    currentMemory = currentMemory,
                    lastSynced = lastSynced,
                    latestMeasurement = latestMeasurement,
                    onSyncClicked = onSyncClicked
                )

                DeviceSettingsScreen(
                    onSelectUserMemoryClicked = onSelectUserMemoryClicked,
                    onRemoveDeviceClicked = onRemoveDeviceClicked
                )

                // Leaves 64 dp of blank space after the last settings item at the end of the
                // scroll.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                )
            }
        }
    }
}

@Composable
fun showMemorySelectionScreen(
    navController: NavHostController,
    title: String,
    sharedViewModel: BloodPressureDeviceSettingsSharedViewModel
) {
    // memoriesLatest holds the user's current edits and memoriesSaved holds the last set from the
    // flow. Save is enabled only when the edits are non-empty and differ from the saved set. For
    // example, saved {1} with latest {1, 2} enables it, while latest {} disables it.
    val memoriesLatest = remember { mutableStateOf(emptySet<Int>()) }
    val memoriesSaved = remember { mutableStateOf(emptySet<Int>()) }

    LaunchedEffect(true) {
        AppLog.d("LaunchedEffect sharedViewModel.loadMemory()")
        sharedViewModel.loadMemory()
        // collect suspends for as long as the effect runs. Each emission overwrites both sets,
        // which drops any unsaved edit and disables save again.
        sharedViewModel.memoriesFlow.collect(MemoryStateCollector(memoriesLatest, memoriesSaved))
    }

    val isSaveAndSyncEnabled = memoriesLatest.value.isNotEmpty() && memoriesLatest.value != memoriesSaved.value
    AppLog.d("memoriesSaved $memoriesSaved")
    AppLog.d("memoriesLatest $memoriesLatest")
    AppLog.d("isChanged $isSaveAndSyncEnabled")

    // onScanClicked acts as the save action here: it passes a copy of the edited set to
    // updateMemorySelection before going back, while back leaves without saving.
    DevicePairingScreen(
        title = title,
        isEnabled = false,
        onScanClicked = {
            sharedViewModel.updateMemorySelection(memoriesLatest.value.toHashSet())
            navController.popBackStack()
        },
        onBackClicked = {
            navController.popBackStack()
        },
        isSaveAndSyncEnabled = isSaveAndSyncEnabled,
        selectedMemories = memoriesLatest.value.toHashSet(),
        onMemoriesChanged = {
            memoriesLatest.value = it
        }
    )
}
