package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pre-drag gesture helper.
 *
 * It never consumes pointer changes.
 *
 * On the first unconsumed down it invokes [PreDragObserver.onPreDrag]. It then waits
 * until the original pointer is no longer pressed and invokes [PreDragObserver.onCancel].
 */
class PreDragGestureHandler(
    private val observer: PreDragObserver,
) {

    /**
     * Waits for one pre-drag gesture inside [scope].
     */
    suspend fun detectPreDrag(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            val awaiter = PreDragAwaiter(observer)
            with(awaiter) {
                awaitForGesture()
            }
        }
    }

    private class PreDragAwaiter(
        private val observer: PreDragObserver,
    ) {
        suspend fun AwaitPointerEventScope.awaitForGesture() {
            // Downs already consumed by another handler are skipped, so this waits for the first
            // down nobody else has claimed.
            val down = awaitFirstDown(requireUnconsumed = true)
            observer.onPreDrag(down.position)

            // Events from other pointers keep the loop going. Only a change for the original id
            // that is released, or an event without that id, ends it and calls onCancel.
            while (true) {
                val stillDown = awaitPointerEvent().changes.any {
                    it.id == down.id && it.pressed
                }
                if (!stillDown) {
                    observer.onCancel()
                    return
                }
            }
        }
    }
}
