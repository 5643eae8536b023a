@file:JvmName("CloseButtonKt")

package app.compose.util

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The close (X) button of the sheets and dialogs: an icon button that calls [onClick]. The Java
 * screens call it with their composer, as CloseButton(modifier, onClick, composer, changed, defaults).
 */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(android.R.string.cancel))
    }
}
