/*
 * Grows a view's height from an Int animator in one direction only and fades it by height over
 * totalHeight.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * An Animator Listener preventing intermediate shrinking.
 */
class ShrinkAnimatorListener(val view: View, val totalHeight: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // A frame not above the current height is ignored: at height 120, a value of 100 does
        // nothing, while 130 sets the height to 130.
        if (value > view.layoutParams.height) {
            view.layoutParams.height = value
            // Reassigning the same params object makes the view request a layout.
            view.layoutParams = view.layoutParams
            view.alpha = (value.toFloat()) / (totalHeight.toFloat())
        }
    }
}
