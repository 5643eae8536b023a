package app.bloodpressure3

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Coroutine: Close the bottom sheet if it is expanded
 * Collapses the bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun closeBottomSheetIfExpanded(sheetState: BottomSheetScaffoldState) {
    // Collapses whatever the current sheet value is, and suspends until the animation ends.
    sheetState.bottomSheetState.collapse()
}
