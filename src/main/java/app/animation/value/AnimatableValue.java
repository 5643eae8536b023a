/*
 * Contract for a keyframed value: it exposes its keyframes, reports whether it is static and
 * builds a running animation.
 */
package app.animation.value;

import java.util.List;

import animation.Keyframe;

import keyframe.BaseKeyframeAnimation;

public interface AnimatableValue<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();
    List<Keyframe<K>> getKeyframes();
    boolean isStatic();
}
