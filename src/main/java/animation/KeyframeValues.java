/*
 * Mutable holder for one keyframe's start and end values and start frame.
 */
package animation;

public final class KeyframeValues<T> {
    public T startValue;
    public T endValue;
    public float startFrame;
}
