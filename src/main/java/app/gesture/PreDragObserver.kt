package app.gesture

import androidx.compose.ui.geometry.Offset

/**
 * Told by [PreDragGestureHandler] when a pointer goes down (with its position) and when that
 * pointer is released again.
 */
interface PreDragObserver {
    fun onPreDrag(position: Offset)

    fun onCancel()
}
