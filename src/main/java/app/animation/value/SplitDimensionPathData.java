/*
 * Carries two AnimatableIntegerValue and two AnimatableFloatValue instances, all set once by the
 * constructor. It only holds them and has no behavior of its own.
 */
package app.animation.value;

public final class SplitDimensionPathData {
    public final AnimatableIntegerValue xKeyframes;
    public final AnimatableIntegerValue yKeyframes;
    public final AnimatableFloatValue xAnimatable;
    public final AnimatableFloatValue yAnimatable;

    public SplitDimensionPathData(AnimatableIntegerValue xKeyframes, AnimatableIntegerValue yKeyframes,
                                  AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }
}
