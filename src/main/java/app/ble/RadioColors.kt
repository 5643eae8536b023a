package app.ble

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java entry to RadioButtonDefaults.colors (its JVM name is mangled). Colors are packed Color values;
 * a set bit of [defaults] takes the default for that color: 1 the secondary color, 2 the content
 * color at 60 % alpha, 4 the content color at the disabled alpha.
 */
@Composable
fun radioButtonColors(selectedColor: Long, unselectedColor: Long, disabledColor: Long, defaults: Int): RadioButtonColors {
    val colors = MaterialTheme.colors
    return RadioButtonDefaults.colors(
        selectedColor = if (defaults and 1 != 0) colors.secondary else Color(selectedColor.toULong()),
        unselectedColor = if (defaults and 2 != 0) colors.onSurface.copy(alpha = 0.6f) else Color(unselectedColor.toULong()),
        disabledColor = if (defaults and 4 != 0) colors.onSurface.copy(alpha = ContentAlpha.disabled) else Color(disabledColor.toULong())
    )
}
