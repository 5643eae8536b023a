/*
 * Shared base for keyframed values. It stores the keyframe list and answers getKeyframes, isStatic
 * and toString from it, leaving createAnimation to subclasses.
 */
package app.animation.value;

import java.util.Arrays;
import java.util.List;

import animation.Keyframe;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Static when the list is empty, or holds exactly one keyframe whose isLinear is true. Two
        // or more keyframes are never static.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isLinear());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string.
        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }
}
