/*
 * Drives a view's height from an Int animator and fades the view in step, so its alpha follows the
 * height.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class ShrinkAlphaListener(val view: View, val totalHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        // Assigning the params back makes the view request a layout, so the new height takes
        // effect.
        view.layoutParams = layoutParams
        // Alpha is height over totalHeight: a value of 50 with totalHeight 200 gives 0.25.
        view.alpha = value.toFloat() / totalHeight.toFloat()
    }
}
