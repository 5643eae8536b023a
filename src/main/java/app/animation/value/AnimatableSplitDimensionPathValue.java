/*
 * Animates a point from two independent float values, one for x and one for y, instead of from a
 * list of point keyframes. createAnimation builds each axis's own animation and joins the two in a
 * SplitDimensionPathKeyframeAnimation. The point counts as static only when both axes are static.
 */
package app.animation.value;

import android.graphics.PointF;

import java.util.List;

import animation.Keyframe;

import keyframe.BaseKeyframeAnimation;
import keyframe.SplitDimensionPathKeyframeAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    /**
     * No list of point keyframes exists here, so this call always throws.
     */
    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
