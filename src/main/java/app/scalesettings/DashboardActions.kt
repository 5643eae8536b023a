package app.scalesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scale.viewmodel.ScaleDeleteState

/*
 * The callbacks and bodies the scale settings dashboard (ScaleDeviceSettingsDashboardScreenKt)
 * builds: menu clicks, the delete request and its dialog, the menu's restart.
 */

/** The delete dialog's answer: the device is removed, with its user on the scale when [isDelete]. */
internal class DeleteUserDataAction(
    private val sharedViewModel: ScaleDeviceSettingsSharedViewModel,
    private val isDelete: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sharedViewModel.deleteDevice(isDelete)
}

/** A menu row's click: the row's [item] goes to [onMenuItemSelected]. */
class SelectMenuItem(
    private val onMenuItemSelected: (ScaleMenuItem) -> Unit,
    private val item: ScaleMenuItem,
) : () -> Unit {
    override fun invoke() = onMenuItemSelected(item)
}

/** The unknown-measurements row's click: its [item] goes to [onMenuItemSelected]. */
class SelectUnknownMeasurementItem(
    private val onMenuItemSelected: (ScaleMenuItem) -> Unit,
    private val item: ScaleMenuItem,
) : () -> Unit {
    override fun invoke() = onMenuItemSelected(item)
}

/** The delete button's click: asks for the delete dialog ([onDeleteUserData]). */
class DeleteUserDataClick(private val onDeleteUserData: () -> Unit) : () -> Unit {
    override fun invoke() = onDeleteUserData()
}

/**
 * The body of the delete dialog, as the other devices' remove dialog words it (its title, confirm
 * and cancel texts): while the delete runs a progress ring; else cancel ([onDismiss]) and confirm,
 * which removes the device and, while the scale is connected, its user on the scale
 * ([onQuitStateClick] with [isConnected]).
 */
class DeleteDialogContent(
    private val isConnected: Boolean,
    private val scaleDeleteState: ScaleDeleteState,
    private val onDismiss: () -> Unit,
    private val onQuitStateClick: (Boolean) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(2131821000), style = JustTheme.typography.title)
            if (scaleDeleteState is ScaleDeleteState.InProgress) {
                CircularProgressIndicator()
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(text = stringResource(2131820707)) }
                    TextButton(onClick = { onQuitStateClick(isConnected) }) { Text(text = stringResource(2131822047)) }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The menu's delete entry: opens the delete dialog ([showDialog] set). */
class ShowDeleteDialog(private val showDialog: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
