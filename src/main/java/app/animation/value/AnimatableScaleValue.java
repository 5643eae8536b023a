/*
 * Holds scale keyframes and picks the animation to build from the type fixed at construction.
 */
package app.animation.value;

import java.util.List;

import keyframe.AlternateScaleKeyframeAnimation;
import keyframe.BaseKeyframeAnimation;
import keyframe.ScaleKeyframeAnimation;

public final class AnimatableScaleValue extends BaseAnimatableValue {
    // Selects which animation createAnimation builds.
    public final int type;

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Types 0 and 1 both give a ScaleKeyframeAnimation and pass the type on as its second
        // argument. Any other value, negatives included, gives an AlternateScaleKeyframeAnimation.
        switch (this.type) {
            case 0:
                return new ScaleKeyframeAnimation(this.keyframes, 0);
            case 1:
                return new ScaleKeyframeAnimation(this.keyframes, 1);
            default:
                return new AlternateScaleKeyframeAnimation(this.keyframes);
        }
    }
    public AnimatableScaleValue(List list, int i) {
        super(list);
        this.type = i;
    }
}
