/*
 * Advances an animation state by one frame. It takes the time elapsed since the start and turns it
 * into progress using the owner's frame interval and speed. When the value passes the clip bounds
 * it wraps around and counts iterations. It returns false only once the iteration limit would be
 * passed, after snapping to the target value.
 */
package app.animation2;

import anim.AnimationOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class FlingFrameAction extends Lambda implements Function1 {

    public final AnimatableState owner;
    public final int maxIterations;

    @Override
    public final Object invoke(Object p1) {
        long frameTime = ((Number)p1).longValue();
        AnimationOwner animationOwner = this.owner.getOwner();
        if (animationOwner != null) {
        // A start time of Long.MIN_VALUE is treated as zero elapsed time, so that frame adds no
        // distance.
        long frameTimeNanos = (((Number)this.owner.getStartTimeState().getValue()).longValue() == Long.MIN_VALUE ? 0L : (frameTime - ((Number)this.owner.getStartTimeState().getValue()).longValue()));
        AnimatableState.setFrameTime(this.owner, frameTime);
        AnimationBounds bounds = this.owner.getBounds();
        boolean moves = false;
        float lowerBound = (bounds == null ? 0.0F : bounds.getLowerBound(animationOwner));
        AnimationBounds bounds1 = this.owner.getBounds();
        float upperBound = (bounds1 == null ? 1.0F : bounds1.getUpperBound(animationOwner));
        // Nanoseconds become whole milliseconds first: 16,500,000 gives 16, so with a frame
        // interval of 1000 and speed 1 the progress moves 0.016.
        float distancePx = ((float)(frameTimeNanos / 1000000) / animationOwner.getFrameInterval()) * this.owner.getSpeed();
        float offsetPx = (this.owner.getSpeed() < 0.0F ? lowerBound - (this.owner.getValue() + distancePx) : this.owner.getValue() + distancePx - upperBound);
        if (!(offsetPx < 0.0F)) {
            float range = upperBound - lowerBound;
            // next counts the bounds crossed: with bounds 0 to 1, value 0.9 and distance 1.6,
            // offset is 1.5 and next is 2, so the value wraps to 0.5.
            int next = (int)(offsetPx / range) + 1;
            if (this.owner.getIteration() + next > this.maxIterations) {
                AnimatableState.setValue(this.owner, AnimatableState.targetValue(this.owner));
                AnimatableState.setIteration(this.owner, this.maxIterations);
                moves = false;
                return Boolean.valueOf(moves);
            } else {
                AnimatableState.setIteration(this.owner, this.owner.getIteration() + next);
                offsetPx -= (next - 1) * range;
                AnimatableState.setValue(this.owner, this.owner.getSpeed() < 0.0F ? upperBound - offsetPx : lowerBound + offsetPx);
                return Boolean.valueOf(true);
            }
        } else {
            // While the value stays inside the range, it is clamped to the bounds before the step
            // is added.
            AnimatableState.setValue(this.owner, RangesKt.coerceIn(this.owner.getValue(), lowerBound, upperBound) + distancePx);
            return Boolean.valueOf(true);
        }
        }
        return Boolean.valueOf(true);
}

    public FlingFrameAction(AnimatableState owner, int maxIterations) {
        super(1);
        this.owner = owner;
        this.maxIterations = maxIterations;
    }
}
