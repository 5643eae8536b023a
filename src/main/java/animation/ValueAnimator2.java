/*
 * Produces an animated value from keyframe data. getValue copies the start value, end value and
 * start frame into the one holder this instance owns, then passes that holder to computeValue. The
 * base computeValue returns the fixed value given at construction, and subclasses can override it.
 */
package animation;

public class ValueAnimator2<T> {
    public final KeyframeValues<T> keyframe = new KeyframeValues<>();
    public T value = null;

    public ValueAnimator2() {
    }

    public ValueAnimator2(T value) {
        this.value = value;
    }

    public final T getValue(
            float linearKeyframeProgress, float interpolatedKeyframeProgress,
            T startValue, T endValue,
            float startFrame, float endFrame, float progress) {

        // The same holder is overwritten on every call, so an override should not keep it beyond
        // the call.
        KeyframeValues<T> keyframe = this.keyframe;
        keyframe.startValue = startValue;
        keyframe.endValue = endValue;
        keyframe.startFrame = startFrame;

        return computeValue(keyframe);
    }

    public T computeValue(KeyframeValues<T> keyframe) {
        return value;
    }

}
