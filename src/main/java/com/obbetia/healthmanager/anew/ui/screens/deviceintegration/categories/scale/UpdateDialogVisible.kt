package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

import androidx.compose.runtime.MutableState

/**
 * Shows or hides a dialog or sheet of the integration screen by writing its visibility state.
 */
internal fun updateDialogVisible(visible: MutableState<Boolean>, value: Boolean) {
    visible.value = value
}
