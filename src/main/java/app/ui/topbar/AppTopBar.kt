@file:JvmName("AppTopBarKt")

package app.ui.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The top bar of the device screens: [title], a back arrow when [onBackClick] is given, and a text
 * action at the end when [actionText] and [onActionClick] are given (TopBar with the action
 * enabled).
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    TopBar(title, onBackClick, actionText, onActionClick, true, modifier)
}
