/*
 * A (Composer, Int) function object that keeps the six values of one settings menu draw and
 * replays them into ScaleDeviceSettingsMenuScreen with whatever composer it is handed.
 */
package app.scalesettings

import androidx.compose.runtime.Composer

/** Recomposes the settings menu with the arguments it was drawn with. */
class MenuScreenRestart(
    private val isConnected: Boolean,
    private val data: ScaleDeviceSettingsMenuData,
    private val menuItems: List<*>,
    private val onMenuItemSelected: (ScaleMenuItem) -> Unit,
    private val onDeleteUserData: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; the captured changed flags go in with bit 0 set, so 6
     * becomes 7.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsMenuScreen(
            isConnected, data, menuItems, onMenuItemSelected, onDeleteUserData, composer, changed or 1
        )
    }
}

