@file:JvmName("TopBarKt")

package app.ui.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The top bar of the app's screens: [title], a back arrow when [onBackClick] is given, and a text
 * action at the end when [actionText] and [onActionClick] are given, clickable while
 * [actionEnabled]. The Java screens call it as TopBar(title, onBack, actionText, onAction,
 * enabled, composer, changed, defaults).
 */
@Composable
fun TopBar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    actionEnabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = { Text(text = title) },
        modifier = modifier,
        navigationIcon = onBackClick?.let { back ->
            {
                IconButton(onClick = back) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(android.R.string.cancel))
                }
            }
        },
        actions = {
            if (actionText != null && onActionClick != null) {
                TextButton(onClick = onActionClick, enabled = actionEnabled) {
                    Text(text = actionText)
                }
            }
        }
    )
}
