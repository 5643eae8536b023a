@file:JvmName("ScaleSettingsNavGraphKt")

package app.scale.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapses the bottom sheet, in the given scope, when it is expanded; a collapsed sheet is left
 * as it is.
 */
@OptIn(ExperimentalMaterialApi::class)
fun closeBottomSheetIfExpanded(sheetState: BottomSheetScaffoldState, scope: CoroutineScope) {
    if (sheetState.bottomSheetState.isExpanded) {
        scope.launch { sheetState.bottomSheetState.collapse() }
    }
}

/**
 * Hosts the scale settings flow: a bottom sheet scaffold whose sheet shows the view model's
 * device status and whose content is a nav host that starts at the "Dashboard" route of
 * ScaleNavGraph. The sheet opens when the status is anything but HiddenState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScaleSettingsNavGraph(
    sharedViewModelPairing: ScaleDeviceIntegrationSharedViewModel,
    sharedViewModel: ScaleDeviceSettingsSharedViewModel
) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetScaffoldState()
    val deviceStatus = sharedViewModel.deviceStatusFlow.collectAsState()

    LaunchedEffect(deviceStatus.value) {
        if (deviceStatus.value !is ScaleBottomSheetState.HiddenState) {
            // the sheet's new content is laid out after this frame; only then can it expand to its height
            withFrameNanos { }
            sheetState.bottomSheetState.expand()
        }
    }

    BottomSheetScaffold(
        sheetContent = {
            ScaleBottomSheetKt.showBottomSheetContent(
                deviceStatus.value,
                sharedViewModelPairing,
                { closeBottomSheetIfExpanded(sheetState, scope) },
                { closeBottomSheetIfExpanded(sheetState, scope) },
                currentComposer,
                0
            )
        },
        scaffoldState = sheetState,
        sheetShape = RoundedCornerShape(10.dp, 10.dp)
    ) { paddingValues ->
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController = navController,
            startDestination = ScaleRoute.DashboardRoute.INSTANCE.route,
            modifier = Modifier.padding(paddingValues),
            builder = ScaleNavGraph(sharedViewModel, navController, sheetState, scope, sharedViewModelPairing)
                as NavGraphBuilder.() -> Unit
        )
    }
}
