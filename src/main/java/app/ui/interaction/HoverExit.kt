package app.ui.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Ends a hover that is still open: emits the Exit for the stored Enter and clears it.
 */
internal object HoverExit {
    suspend fun awaitExit(
        interactionState: MutableState<HoverInteraction.Enter?>,
        interactionSource: MutableInteractionSource,
    ) {
        interactionState.value?.let { enter ->
            interactionSource.emit(HoverInteraction.Exit(enter))
            interactionState.value = null
        }
    }
}
