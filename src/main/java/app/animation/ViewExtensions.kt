package app.animation

import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import app.ui.findFirstChild
import app.ui.setPaddingBottom
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.obbetia.healthmanager.ui.view.BottomSheetLayout

/**
 * Does nothing without a ViewGroup parent or when the visibility is unchanged. A positive duration
 * is inflated as a transition resource; otherwise an AutoTransition runs.
 */
fun View.setVisibilityAnimated(visibility: Int, duration: Int = 0, startDelay: Int? = null) {
    this.apply {
        if (parent !is ViewGroup || this.visibility == visibility) return
        val transition: Transition = when {
            duration > 0 -> TransitionInflater.from(context).inflateTransition(duration)!!
            else -> AutoTransition()
        }
        if (startDelay != null)
            transition.setStartDelay(startDelay.toLong())
        TransitionManager.beginDelayedTransition((parent as ViewGroup), transition)
        this.visibility = visibility
    }
}

/**
 * A null color gives ColorDrawable(0), which is fully transparent.
 */
fun View.setBackgroundColor(color: Int?) {
    this.apply {
        val backgroundColor = color ?: 0
        val colorDrawable = ColorDrawable(backgroundColor)
        background = colorDrawable
    }
}

/**
 * The colour that the colour resource names, as the background.
 */
fun View.setBackgroundColorRes(colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Only the margins passed are changed, truncated to Int, so 12.7f becomes 12.
 */
fun View.setMargins(topMargin: Float? = null, leftMargin: Float? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin?.let {
            this.topMargin = it.toInt()
        }
        leftMargin?.let {
            this.leftMargin = it.toInt()
        }
    }?.let { layoutParams = it }
}

/**
 * The form the Java bindings call (Kotlin's default-argument mask): bit 1 leaves the top margin,
 * bit 2 the left margin unchanged.
 */
fun View.setMargins(topMargin: Float?, leftMargin: Float?, mask: Int) =
    setMargins(if (mask and 1 != 0) null else topMargin, if (mask and 2 != 0) null else leftMargin)

/**
 * Click feedback: the theme's selectableItemBackground (a ripple) drawn as the view's foreground,
 * so it shows over an image too.
 */
fun View.addClickFeedback() {
    val value = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
        foreground = ContextCompat.getDrawable(context, value.resourceId)
    }
}

/**
 * Always starts from 0 or 180 degrees, not from the current rotation, and runs for 300 ms.
 */
fun View.setArrowRotation(rotate: Boolean) {
    val animator = if (rotate) ValueAnimator.ofFloat(0f, 180f) else ValueAnimator.ofFloat(180f, 0f)
    animator.duration = 300
    animator.addUpdateListener(ViewAnimatorListener(this, 0))
    animator.start()
}

    /**
     * While collapsed, the first child is padded by the content height only if defaultLayoutId is
     * set. When expanded, the callback is removed and the padding is cleared.
     */
    fun View.bindContentHeight(layout: BottomSheetLayout) {
        if (this is ViewGroup) {
            if (findFirstChild(this) != null) {
                if (!layout.isExpanded) {
                    layout.setOnContentHeightChangedCallback {
                        if (layout.defaultLayoutId != null) {
                            findFirstChild(this)?.setPaddingBottom(it)
                        } else {
                            findFirstChild(this)?.setPaddingBottom(0)
                        }
                    }
                } else {
                    layout.removeOnContentHeightChangedCallback()
                    findFirstChild(this)?.setPaddingBottom(0)
                }
            }
        }
    }



/**
 * Without this, the outline from setRoundedOutline does not clip the content.
 */
fun View.setClipToOutlineEnabled() {
    this.clipToOutline = true
}

/**
 * A card: the content is clipped to the outline of the view's (rounded) background.
 */
fun View.setupCardView() {
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true
}

 fun View.setRoundedOutline(cornerRadius: Float) {
     outlineProvider = object : ViewOutlineProvider() {
         override fun getOutline(view: View, outline: Outline) {
             // The bottom is pushed past the view so only the top corners look rounded, e.g.
             // height 100 and radius 16 give a bottom of 116.
             val roundedOutlineAbove = view.height + cornerRadius
             outline.setRoundRect(
                 0,
                 0,
                 view.width,
                 roundedOutlineAbove.toInt(),
                 cornerRadius
             )
         }
     }
 }

/**
 * Animates the layout changes of this group, size changes of its children too (rows that expand
 * and collapse).
 */
fun ViewGroup.enableLayoutAnimation() {
    layoutTransition = android.animation.LayoutTransition().apply {
        enableTransitionType(android.animation.LayoutTransition.CHANGING)
    }
}
