@file:JvmName("SeparatorKt")

package app.separator

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The thin line between the rows of the settings and user screens: a Material divider (1 dp, the
 * theme's onSurface at 12 %) inside [modifier], which the callers pad.
 */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Divider(modifier = modifier)
}
