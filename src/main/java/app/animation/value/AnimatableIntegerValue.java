/*
 * Holds integer keyframes and builds one of two animation kinds over the same list. The kind
 * depends on the type fixed at construction: 0 gives an IntegerKeyframeAnimation, and any other
 * value gives an AlternateIntegerKeyframeAnimation.
 */
package app.animation.value;

import java.util.List;

import keyframe.AlternateIntegerKeyframeAnimation;
import keyframe.BaseKeyframeAnimation;
import keyframe.IntegerKeyframeAnimation;

public final class AnimatableIntegerValue extends BaseAnimatableValue {
    // Selects which animation createAnimation builds.
    public final int type;

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        switch (this.type) {
            case 0:
                return new IntegerKeyframeAnimation(this.keyframes);
            default:
                return createAlternateAnimation();
        }
    }
    public AnimatableIntegerValue(List list, int i) {
        super(list);
        this.type = i;
    }

    /**
     * Public, so a caller can get the alternate animation directly, whatever type holds.
     */
    public final AlternateIntegerKeyframeAnimation createAlternateAnimation() {
        return new AlternateIntegerKeyframeAnimation(this.keyframes);
    }
}
