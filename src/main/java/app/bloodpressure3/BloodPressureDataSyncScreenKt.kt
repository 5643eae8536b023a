package app.bloodpressure3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel
import app.bloodpressure.BloodPressurePairingContent
import app.bloodpressure.BloodPressurePairingScreen
import logging.AppLog
import app.bluetooth3.Access

/**
 * Screen composable for the Blood Pressure Monitor data synchronization.
 *
 * This composable serves as the main entry point for the data sync functionality,
 * managing the overall scaffold and bottom sheet for device pairing.
 *
 * @param sharedViewModelPairing The shared ViewModel for pairing operations
 * @param onBackClick Callback to invoke when the back action is triggered
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BloodPressureDataSyncScreen(
    sharedViewModelPairing: BloodPressureDeviceIntegrationSharedViewModel,
    onBackClick: () -> Unit
) {
    // Listen to cancellation events and navigate back
    LaunchedEffect(true) {
        // The constant key runs this collector once per entry into composition. Each emission
        // navigates back, and collection stops when the screen leaves composition.
        sharedViewModelPairing.cancelState.collect {
            onBackClick()
        }
    }

    // Set the status to Denied when the screen is first composed
    LaunchedEffect(true) {
        // The constant key means this runs once each time the screen enters composition, not on
        // recomposition.
        sharedViewModelPairing.setStatus(Access.Denied.INSTANCE)
    }

    // Dispose handler for when the screen leaves composition
    DisposableEffect(true) {
        // The block must return a DisposableEffectResult. Its dispose runs when the screen leaves
        // composition.
        PairingDisposable(sharedViewModelPairing)
    }

    // Use a simple state to track the current pairing state
    var currentPairingState by remember {
        // Kept across recompositions, so it holds the last non-None state and the sheet keeps that
        // content while pairingState is NoneState.
        mutableStateOf<BloodPressurePairingViewModel.PairingState>(BloodPressurePairingViewModel.PairingState.NoneState)
    }

    val density = LocalDensity.current
    val state = remember(density) { BottomSheetState(BottomSheetValue.Collapsed, density) }
    // With peek height 0 and gestures disabled, a collapsed sheet is fully hidden and opens only
    // through expand().
    val sheetState = rememberBottomSheetScaffoldState(bottomSheetState = state)

    // Collect the pairing state
    val pairingState = sharedViewModelPairing.pairingState.collectAsState().value

    // Handle bottom sheet transitions based on pairing state changes
    LaunchedEffect(pairingState) {
        // NoneState neither replaces the sheet content nor collapses the sheet.
        if (pairingState != BloodPressurePairingViewModel.PairingState.NoneState) {
            currentPairingState = pairingState

            AppLog.logger.log("bottomSheetState.expand()")
            // Suspends until the expand animation ends. A new pairingState cancels this effect and
            // restarts it with the new key.
            sheetState.bottomSheetState.expand()
        } else {
            AppLog.logger.log("bottomSheetScreen None State ")
        }
    }

    // Handle the BottomSheetScaffold UI with bottom sheet for device pairing
    BottomSheetScaffold(
        sheetContent = {
            Box(Modifier.fillMaxWidth())
            // Show the pairing sheet content for the current pairing state
            BloodPressurePairingContent.showPairingSheet(
                sharedViewModelPairing,
                currentPairingState,
                false, currentComposer, 0, 0
            )
        },
        scaffoldState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp), // Shape of the bottom sheet
        sheetPeekHeight = 0.dp
    ) { innerPadding ->
        // Main content of the UI: the blood pressure pairing screen
        BloodPressurePairingScreen(
            Modifier.padding(innerPadding), // Apply padding for the main content
            sharedViewModel = sharedViewModelPairing,
            false
        )
    }
}
