@file:JvmName("BooleanSwitchComposeKt")

package ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * BooleanSwitch (ui2.BooleanSwitchKt, the Java composable) for the Kotlin screens: the switch
 * shows [checked] and reports each change to [onCheckedChange].
 */
@Composable
fun BooleanSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    BooleanSwitchKt.BooleanSwitch(checked, onCheckedChange, modifier, enabled, currentComposer, 0, 0)
}
