@file:JvmName("ScreenContainerKt")

package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.progress.RingProgressBar

/**
 * The body of a screen below its top bar: fills the space the scaffold gives ([modifier] carries
 * its padding) and shows the loading ring while [isLoading]; with [isOverlay] the content stays
 * visible under the ring. The Java screens call it as ScreenContainer(modifier, isLoading,
 * isOverlay, content, composer, changed, defaults).
 */
@Composable
fun ScreenContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isOverlay: Boolean = false,
    content: @Composable () -> Unit
) {
    RingProgressBar(modifier = modifier, loading = isLoading, isOverLay = isOverlay, content = content)
}
