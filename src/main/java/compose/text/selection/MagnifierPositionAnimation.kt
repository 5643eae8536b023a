/*
 * Returns a coroutine block that follows a snapshot-observed target offset and moves an Animatable
 * to it, animating between lines and snapping otherwise.
 */
package compose.text.selection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun magnifierPositionEffect(
    targetValue: State<Offset>,
    animatable: Animatable<Offset, AnimationVector2D>
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { targetValue.value }
        .collect { targetOffset ->
            // Animate only when the position moves to another line; otherwise jump to it directly
            if (animatable.value.isSpecified && targetOffset.isSpecified &&
                animatable.value.y != targetOffset.y
            ) {
                // Launching a child coroutine keeps collect from waiting, so a newer target's
                // animateTo cancels the running one.
                launch {
                    animatable.animateTo(targetOffset, MagnifierAnimationSpec)
                }
            } else {
                // Same-line moves and unspecified offsets, such as the first placement, jump
                // without animation.
                animatable.snapTo(targetOffset)
            }
        }
}
