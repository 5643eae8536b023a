/*
 * Confirms a choice from the scale user list. An index of -1 asks for a new user. Any other index
 * makes that user the selected one, and an emitted event says whether it matches the previous
 * selection.
 */
package app.scale.ui

import androidx.compose.runtime.MutableState
import logging.AppLog
import app.scale.event.AbstractItemViewEvent
import app.scale.pregnancy.UserFlowState
import app.scale.util.isSameUser
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun UserListSelectionContinuation(
    selectedIndex: MutableState<Int>,
    model: ScaleDeviceIntegrationSharedViewModel,
) {
    val markItem: MutableState<Int> = selectedIndex

    AppLog.log("Scale/UserList continue ${markItem.value}")
    // An index of -1 means no list entry was chosen; the function emits NewUserResult and changes
    // no state.
    if (markItem.value == -1) {
        model.events.emit(AbstractItemViewEvent.NewUserResult)
        return
    }
    val selectedIdx = markItem.value
    // The index must lie within userList, or this lookup throws.
    val chosen = model.userList[selectedIdx]
    model.userFlowState = UserFlowState.Selection
    // If the same user was already confirmed and a pending measurement belongs to the chosen user,
    // that measurement resumes and no event is sent.
    if (model.isSameUserSelected) {
        model.pendingMeasurement?.let {
            val currentUser = model.getMeasurementUser()
            if (isSameUser(currentUser, chosen, model.getDeviceType())) {
                model.continueWithMeasurement()
                return
            }
        }
    }
    val lastUser = model.getSelectedUser()
    model.setSelectedUser(chosen)
    // The comparison uses lastUser, which was read before setSelectedUser replaced it.
    if (isSameUser(chosen, lastUser, model.getDeviceType())) {
        model.isSameUserSelected = true
        model.events.emit(AbstractItemViewEvent.SameUserResult(false))
    } else {
        model.isSameUserSelected = false
        model.events.emit(AbstractItemViewEvent.UserChangedResult)
    }
}
