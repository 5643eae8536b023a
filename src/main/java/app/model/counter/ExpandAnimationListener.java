package app.model.counter;

import android.animation.ValueAnimator;

/**
 * Turns an expandable tip's arrow: each animation frame writes the animated angle into the item's
 * arrowRotation, which the bound arrow image follows.
 */
public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableTipItem item;
    public final int kind;

    public ExpandAnimationListener(ExpandableTipItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        item.arrowRotation.set((Float) animator.getAnimatedValue());
    }
}
