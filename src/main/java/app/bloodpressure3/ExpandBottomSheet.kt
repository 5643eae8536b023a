package app.bloodpressure3

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Coroutine: Expand the bottom sheet
 * Expands the bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun expandBottomSheet(sheetState: BottomSheetScaffoldState) {
    // Suspends until the expand animation ends, so it must run inside a coroutine.
    sheetState.bottomSheetState.expand()
}
