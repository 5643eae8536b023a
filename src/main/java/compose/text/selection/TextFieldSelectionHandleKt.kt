/*
 * Draws a text field selection handle and checks whether a handle lies inside the field's visible
 * area. Both functions take the handle position from the manager. The composable also wires the
 * manager's drag observer into pointer input.
 */
package compose.text.selection

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
internal fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // Keyed on side and manager so the pointerInput key stays stable across recompositions and the
    // gesture detector is not restarted.
    val observer = remember(isStartHandle, manager) {
        manager.handleDragObserver(isStartHandle)
    }
    val position = manager.getHandlePosition(isStartHandle)
    val handlesCrossed = manager.value.selection.reversed
    SelectionHandle(
        position,
        isStartHandle,
        direction,
        handlesCrossed,
        Modifier.pointerInput(observer) {
            detectDownAndDragGesturesWithObserver(observer)
        },
        null
    )
}

internal fun TextFieldSelectionManager.isInVisibleBounds(isStart: Boolean): Boolean {
    // Without layout coordinates, the handle counts as not visible.
    val layoutCoordinates = state?.layoutCoordinates ?: return false
    // Visible area of the text field, mapped back from window into local coordinates
    val boundsInWindow = layoutCoordinates.boundsInWindow()
    val topLeft = layoutCoordinates.windowToLocal(boundsInWindow.topLeft)
    val bottomRight = layoutCoordinates.windowToLocal(boundsInWindow.bottomRight)
    val position = getHandlePosition(isStart)
    // Both range checks include their ends, so a handle exactly on an edge counts as visible.
    return position.x in topLeft.x..bottomRight.x && position.y in topLeft.y..bottomRight.y
}
