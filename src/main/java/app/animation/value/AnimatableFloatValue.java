/*
 * Wraps a list of float keyframes and builds a FloatKeyframeAnimation over it. Keyframe storage,
 * getKeyframes and isStatic are inherited from BaseAnimatableValue.
 */
package app.animation.value;

import java.util.List;

import animation.Keyframe;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

public final class AnimatableFloatValue extends BaseAnimatableValue<Float, Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
