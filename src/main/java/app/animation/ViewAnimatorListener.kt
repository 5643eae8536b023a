/*
 * Applies each animated Float to one property of the target, chosen by mode. Mode 0 rotates any
 * view, 1 sets a BaseTachoView's arrow angle, 2 sets a GradientProgressTachoView's inner angle,
 * and any other mode scales a DefaultTimeBar's scrubber. The target must match the type its mode
 * casts to, or the cast throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.obbetia.healthmanager.ui.view.tacho.BaseTachoView
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ViewAnimatorListener(val target: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // setArrowRotation uses this mode; no invalidate call is made because setting rotation
            // redraws the view.
            0 -> target.rotation = animator.animatedValue as Float
            1 -> {
                (target as BaseTachoView<*>).apply {
                    arrowAngle = animator.animatedValue as Float
                    invalidate()
                }
            }
            2 -> {
                (target as GradientProgressTachoView).apply {
                    innerAngle = animator.animatedValue as Float
                    invalidate()
                }
            }
            else -> {
                (target as DefaultTimeBar).apply {
                    scrubberScale = animator.animatedValue as Float
                    // Only the seek bounds are invalidated, not the whole bar.
                    invalidate(seekBounds)
                }
            }
        }
    }
}
