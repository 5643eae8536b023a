/*
 * Drives the blood pressure device pairing screen: it starts pairing once on entry, mirrors the
 * pairing view model's state into the shared integration view model, and renders a banner, a
 * device hint card and a progress footer. State comes in through four collected flows, two from
 * each view model, and the screen reads them again on every recomposition. A failed goal event
 * asks the system to turn on Bluetooth, and a granted result lets the view model continue. An
 * error dialog appears for any non-Initial status. A separate cancel confirmation is gated by a
 * local flag and by the shared pairing state.
 */
package app.bloodpressure

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel.PairingState
import app.banner.Banner
import app.scale2.ConnectionScreenInfo
import app.device.sync2.DeviceInfoCard
import app.device.sync2.InfoDialog
import app.device.sync2.ItemListState
import app.device.sync2.PairingProgress
import app.dialog3.DialogContent
import app.dialog3.showDialog
import goal.GoalStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.result2.Status2
import common.ScreenContainer
import syncerror.ErrorDataFactory
import design.theme.Colors
import app.scalesettings.JustTheme
import app.util.AppUtils.convertToSyncState

/**
 * canCancel selects between two modes. When true, the screen installs a back handler and a cancel
 * banner. When false, it shows a different banner whose action cancels the integration. viewModel
 * defaults to a Hilt-provided instance.
 */
@Composable
fun BloodPressurePairingScreen(
    modifier: Modifier = Modifier,
    sharedViewModel: BloodPressureDeviceIntegrationSharedViewModel,
    canCancel: Boolean,
    viewModel: BloodPressurePairingViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    // One flag is shared by the back handler, the banner cancel action and both dialogs. It
    // survives recomposition but not removal of the screen from composition.
    val cancelDialog = remember { mutableStateOf(false) }
    // collectAsState(...).value reads the current snapshot, so each emission recomposes the screen
    // with fresh values.
    val uiState = viewModel.bottomInfoFlow.collectAsState().value
    val pairingEvent = viewModel.goalStateFlow.collectAsState().value
    val pairingProgressorState = viewModel.statusFlow.collectAsState().value
    val pairingState = sharedViewModel.pairingState.collectAsState().value

    // This runs on every recomposition and only ever sets true; it never resets pairingActive to
    // false. A screen that can be cancelled is a first pairing (the integration route), so the
    // device is registered after its sync.
    if (canCancel) {
        viewModel.pairingActive = true
    }
    if (canCancel) {
        // Back is intercepted only when canCancel is true; otherwise the system back behaviour is
        // left untouched.
        BackHandler(true, onBack = { cancelDialog.value = true })
    }

    // Results other than RESULT_OK, such as the user declining, are ignored. The coroutine runs in
    // the remembered scope, so it is cancelled if the screen leaves composition.
    val enableBluetoothLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                scope.launch {
                    viewModel.initBletoothEnableDialog()
                }
            }
        }
    // The effect restarts only when pairingEvent.key changes, not on every recomposition. This
    // keeps a single Failed event from launching the enable request more than once.
    LaunchedEffect(pairingEvent.key) {
        when (pairingEvent) {
            is GoalStatus.Failed ->
                enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

            // Idle needs no action.
            GoalStatus.Idle -> {}
        }
    }

    // start pairing when pairing screen first shown
    LaunchedEffect(Unit) {
        // The Unit key means this runs once per entry into composition. pendingIds is copied into
        // a HashSet before it is handed over.
        viewModel.startPairing(
            sharedViewModel.deviceType,
            sharedViewModel.pendingIds.toHashSet()
        )
    }

    LaunchedEffect(Unit) {
        // collectLatest keeps forwarding every pairing state to the shared signal for as long as
        // the screen is composed, so the shared view model always sees the latest value.
        viewModel.pairingStateFlow.collectLatest {
            sharedViewModel.pairingStateSignal.value = it
        }
    }

    ScreenContainer(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // In the cancellable mode the title comes from the shared view model and cancel only
            // raises the confirmation flag. In the other mode the banner action cancels the
            // integration directly.
            if (canCancel) {
                Banner(
                    text = stringResource(sharedViewModel.titleRes),
                    cancelText = stringResource(2131820707),
                    onCancel = { cancelDialog.value = true },
                )
            } else {
                Banner(
                    text = stringResource(2131821099),
                    accessAction = { sharedViewModel.cancelIntegration() },
                )
            }
            // weight(1f) gives the scrolling card all the height the banner and the footer leave
            // free. With SpaceBetween, this keeps PairingProgress pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(JustTheme.spacing.medium)
                        .clip(RoundedCornerShape(10))
                        .background(JustTheme.cardBackground)
                ) {
                    DeviceInfoCard(
                        // measuring hints depend on the device type's position in its enum
                        connectionScreenInfo = when (sharedViewModel.deviceType.ordinal) {
                            8 -> ConnectionScreenInfo(
                                2131820708,
                                listOf(
                                    2131820765,
                                    2131820766,
                                    2131820767,
                                )
                            )

                            9, 10, 13, 14, 15, 16, 17, 19, 23, 24 -> ConnectionScreenInfo(
                                2131820708,
                                listOf(
                                    2131820769,
                                    2131820770,
                                    2131820771,
                                )
                            )

                            11, 12 -> ConnectionScreenInfo(
                                2131820708,
                                listOf(
                                    2131820753,
                                    2131820754,
                                    2131820755,
                                    2131820764,
                                )
                            )

                            18 -> ConnectionScreenInfo(
                                2131820709,
                                listOf(
                                    2131820769,
                                    2131820764,
                                )
                            )

                            20 -> ConnectionScreenInfo(
                                2131822389,
                                listOf(
                                    2131820756,
                                    2131820764,
                                )
                            )

                            21 -> ConnectionScreenInfo(
                                2131822389,
                                listOf(
                                    2131820759,
                                    2131820764,
                                )
                            )

                            else -> {
                                // An unlisted ordinal still gets a title, but with an empty hint
                                // list.
                                ConnectionScreenInfo(2131820708, listOf())
                            }
                        },
                        deviceType = sharedViewModel.deviceType,
                        deviceTypeProvider = sharedViewModel.deviceTypeProvider
                    )
                }
            }
            // The footer reflects uiState from bottomInfoFlow and updates as pairing advances.
            PairingProgress(uiState = uiState)
        }
    }

    // The error dialog stays up for as long as the error state is anything other than Initial (no error).
    if (pairingProgressorState != Status2.Initial) {
        // The status is converted to a sync state so the factory can pick error items for this
        // device type. The result is turned into a list and wrapped with four button and title
        // strings.
        InfoDialog(
            itemListState = ErrorDataFactory().getErrorData(
                sharedViewModel.deviceType,
                pairingProgressorState.convertToSyncState()
            ).toList()
                .let {
                    ItemListState(
                        it,
                        stringResource(2131821042),
                        stringResource(2131821041),
                        stringResource(2131820748),
                        stringResource(2131820707),
                    )
                },
            onCancel = { cancelDialog.value = false },
            onOk = {
                scope.launch {
                    // Pressing OK starts BloodPressurePairingJob in the remembered scope, passing
                    // the view model and the cancel flag so the job can use both.
                    BloodPressurePairingJob(
                        viewModel,
                        cancelDialog,
                    )
                }
            },
            onCloseButtonClick = { sharedViewModel.cancelIntegration() },
        )
    }

    // The confirmation needs both the shared state NoneState and the raised flag. If the flag is
    // set while pairing is in another state, it stays set, and the dialog appears once the state
    // returns to NoneState. Both buttons only clear the flag; only the close button cancels the
    // integration.
    if (pairingState == PairingState.NoneState && cancelDialog.value) {
        showDialog(
            dialogContent =
            DialogContent(
                title = stringResource(2131821042),
                text = stringResource(2131821041),
                ok = stringResource(2131821867),
                cancel = stringResource(2131822463),
            ),
            onCancel = {
                cancelDialog.value = false
            },
            onOk = {
                cancelDialog.value = false
            },
            onCloseButtonClick = { sharedViewModel.cancelIntegration() },
        )
    }
}
