package app.scale.navigation

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that LaunchScaleSettingsJob launches from the settings dashboard's back
 * button: the settings are left (the scale's connection closed, the screen finished).
 */
internal class ScaleSettingsLaunchBlock(
    private val viewModel: ScaleDeviceSettingsSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.closeSettings()
}
