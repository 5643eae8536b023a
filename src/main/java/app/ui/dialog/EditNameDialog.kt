@file:JvmName("EditNameDialogKt")

package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obbetia.healthmanager.R
import java.util.Locale

/**
 * The initials dialog of a scale user, with the rules InitialsPickerDialogFragment applies: letters
 * A to Z only, at least two, and none another user of the scale ([userNames]) already has. An
 * invalid entry keeps the dialog open with its message; a valid one goes to [onConfirm].
 */
@Composable
fun EditNameDialog(
    userNames: List<String>,
    name: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    val input = remember { mutableStateOf(name) }
    val error = remember { mutableStateOf<Int?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.initials)) },
        text = {
            Column {
                TextField(
                    value = input.value,
                    onValueChange = { input.value = it.uppercase(Locale.ROOT) },
                    singleLine = true,
                    isError = error.value != null
                )
                error.value?.let { Text(text = stringResource(it)) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val entered = input.value.trim().uppercase(Locale.ROOT)
                val message = when {
                    entered.isEmpty() || !entered.matches(Regex("^[A-Z]*$")) -> 2131822037
                    entered.length < 2 -> 2131822032
                    entered != name && userNames.contains(entered) -> 2131822037
                    else -> null
                }
                error.value = message
                if (message == null) {
                    onConfirm(entered)
                }
            }) { Text(text = stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
        }
    )
}
