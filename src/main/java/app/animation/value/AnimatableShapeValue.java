/*
 * Holds shape keyframes and builds one animation over them, chosen by the type fixed at
 * construction.
 */
package app.animation.value;

import java.util.List;

import keyframe.AlternateShapeKeyframeAnimation;
import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;

public final class AnimatableShapeValue extends BaseAnimatableValue {
    // Selects which animation createAnimation builds.
    public final int type;

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Only 0 yields a ShapeKeyframeAnimation; every other value, negatives included, falls to
        // AlternateShapeKeyframeAnimation.
        switch (this.type) {
            case 0:
                return new ShapeKeyframeAnimation(this.keyframes);
            default:
                return new AlternateShapeKeyframeAnimation(this.keyframes);
        }
    }
    public AnimatableShapeValue(List list, int i) {
        super(list);
        this.type = i;
    }
}
