@file:JvmName("SelectionRowKt")

package controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import design.theme.CustomTextStyle
import design.theme.LocalCustomTextStyleKt

/**
 * One row of a selection list (the memory rows of the device pairing screen): the label, then a
 * checkbox at the row's end showing [checked]; a tap reports the new state to [onCheckedChange].
 */
@Composable
fun selectionRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, label: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            style = (LocalCustomTextStyleKt.LocalCustomTextStyle.current as CustomTextStyle).pRegularDark,
            modifier = Modifier.weight(1f)
        )
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
    }
}
