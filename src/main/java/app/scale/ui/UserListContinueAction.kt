package app.scale.ui

import androidx.compose.runtime.MutableState
import app.scale.integration.IntegrationNavEvent
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The continue button of the scale's user list (DeviceIntegrationContent): with a user of the
 * scale chosen ([selectedIndex] in the shared user list) the integration goes on with that
 * existing user; with none (-1, the new-user choice the list starts with while the scale has room)
 * the create-user screen opens.
 */
class UserListContinueAction(
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val user = sharedViewModel.userList.getOrNull(selectedIndex.value)
            if (user == null) {
                sharedViewModel.emitNavigationEvent(IntegrationNavEvent.ShowNewUserEvent.INSTANCE)
            } else {
                sharedViewModel.setSelectedUser(user)
                sharedViewModel.startScaleIntegration(true)
            }
        }
    }
}
