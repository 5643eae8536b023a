/*
 * Opens the bottom sheet for the current sheet screen: unless it is InitialState, it flags the
 * sheet as shown, copies the screen into bottomSheetState and expands the scaffold's sheet.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.scale.integration.BottomSheetState as BottomSheetScreen
import logging.AppLog

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun BottomSheetExpandAction(
    currentBottomSheet: State<BottomSheetScreen>,
    bottomSheetState: MutableState<BottomSheetScreen>,
    scaffoldState: BottomSheetScaffoldState,
    showSheet: MutableState<Boolean>
) {
    // InitialState means there is no sheet to show, so nothing is expanded and only a log line is
    // written.
    if (currentBottomSheet.value !is BottomSheetScreen.InitialState) {
        updateDialogVisible(showSheet, true)
        bottomSheetState.value = currentBottomSheet.value
        AppLog.log("currentBottomSheet $bottomSheetState")
        AppLog.log("bottomSheetState.expand()")
        // expand() suspends while the sheet animates open, so the caller must run this inside a
        // coroutine.
        scaffoldState.bottomSheetState.expand()
    } else {
        AppLog.log("bottomSheetScreen None State ")
    }
}
