@file:JvmName("DialogComposeKt")

package app.dialog3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * showDialog (app.dialog3.DialogKt, the Java composable) for the Kotlin screens: the texts of
 * [dialogContent]; dismissing it runs [onCancel], its confirm button [onOk], its cancel button
 * [onCloseButtonClick] (as the scale integration screen passes its actions).
 */
@Composable
fun showDialog(
    dialogContent: DialogContent,
    onCancel: () -> Unit,
    onOk: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    DialogKt.showDialog(dialogContent, onCancel, onOk, onCloseButtonClick, null, currentComposer, 0, 16)
}
