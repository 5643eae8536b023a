package app.bloodpressure3

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Coroutine: Hide the bottom sheet
 * Collapses the bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideBottomSheet(sheetState: BottomSheetScaffoldState) {
    // Suspends until the collapse animation ends, so it must run inside a coroutine.
    sheetState.bottomSheetState.collapse()
}
