/*
 * Sends a hover exit when hovering is disabled, by passing the stored hover-enter state and
 * interaction source to HoverExit.awaitExit.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class HoverableContinuation(
    private val enabled: Boolean,
    private val interactionState: MutableState<HoverInteraction.Enter?>,
    private val interactionSource: MutableInteractionSource,
) {
    /**
     * Emits the hover exit when hovering is disabled.
     */
    suspend  operator fun invoke(scope: CoroutineScope) {
        // When enabled, the call returns without emitting anything.
        if (!enabled) {
            HoverExit.awaitExit(interactionState, interactionSource)
        }
    }
}
