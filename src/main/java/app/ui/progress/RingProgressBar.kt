@file:JvmName("RingProgressBarKt")

package app.ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows [content] with a ring (circular) progress indicator while [loading]. With [isOverLay] the
 * content stays in place under a dimmed layer that holds the ring; without it the ring stands in
 * place of the content until loading ends.
 */
@Composable
fun RingProgressBar(
    modifier: Modifier = Modifier,
    loading: Boolean,
    isOverLay: Boolean = false,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        if (!loading || isOverLay) {
            content()
        }
        if (loading) {
            Box(
                modifier = if (isOverLay) {
                    Modifier.fillMaxSize().background(MaterialTheme.colors.surface.copy(alpha = 0.6f))
                } else {
                    Modifier.fillMaxSize()
                },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colors.primary)
            }
        }
    }
}
