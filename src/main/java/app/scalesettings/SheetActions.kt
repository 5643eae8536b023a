@file:JvmName("SheetActionsKt")

package app.scalesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The action row of the settings' bottom sheet: a confirming and a dismissing button at its end,
 * calling [onConfirm] and [onDismiss].
 */
@Composable
fun SheetActions(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
        TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) }
    }
}
