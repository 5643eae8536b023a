/*
 * Passes each frame of a ValueAnimator to one target, chosen by kind. Kind 0 sets a PickerItem's
 * observable alpha. Any other kind sets a GradientProgressTachoView's rotateAngle and redraws it.
 */
package app.model8

import android.animation.ValueAnimator
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView

class AnimationUpdateListener(val owner: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    /** Fades a PickerItem (kind 0), as DateTimeSelectorItem does for its time picker. */
    constructor(owner: Any) : this(owner, 0)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                val pickerItem = owner as PickerItem
                // toString().toFloat() accepts either an Int or a Float animated value.
                pickerItem.alpha.set(animator.animatedValue.toString().toFloat())
            }
            else -> {
                val tachoView = owner as GradientProgressTachoView
                // The direct cast needs an animator that produces Float values; owner must also
                // match kind, or a cast throws.
                tachoView.rotateAngle = animator.animatedValue as Float
                tachoView.invalidate()
            }
        }
    }

}
