/*
 * Describes one animation segment: a start and end value, the frames where it begins and ends, and
 * up to three interpolators. getStartProgress and getEndProgress turn those frames into fractions
 * of the owning composition's frame range. They cache the results in public fields, so the first
 * call fixes the value for every later call. A keyframe with no composition always spans progress
 * 0 to 1, and one with no interpolators reports itself as linear.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Interpolator progressInterpolator;
    public final float startFrame;
    /**
     * Null means the segment runs to the composition's end, which getEndProgress reports as 1.
     * Once endProgressCache is filled, later changes to this field no longer affect it.
     */
    public Float endFrame;

    // Sentinel values mark caches that have not been computed yet
    public float startValueX = -3.9876458E06F;
    public float endValueX = -3.9876458E06F;

    public int startFrameInt = 784923401;
    public int endFrameInt = 784923401;

    /**
     * Float.MIN_VALUE marks these two caches as unfilled. It is the smallest positive float, so a
     * real progress of 0 is still cached.
     */
    public float startProgressCache = Float.MIN_VALUE;
    public float endProgressCache = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * The single interpolator is stored as xInterpolator and the other two stay null, so isLinear
     * is false only when it is non-null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                         Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = interpolator;
        this.yInterpolator = null;
        this.progressInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                         Interpolator xInterpolator, Interpolator yInterpolator,
                         Interpolator progressInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.progressInterpolator = progressInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The values are cast to T unchecked, so a wrong type fails only where a value is later read
     * as T. Both xInterpolator and endFrame are left null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator yInterpolator,
                         Interpolator progressInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.xInterpolator = null;
        this.yInterpolator = yInterpolator;
        this.progressInterpolator = progressInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Start and end hold the same value. With no composition, the progress getters return 0 and 1
     * without reading these frame bounds.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.progressInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final boolean isLinear() {
        return xInterpolator == null && yInterpolator == null && progressInterpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgressCache == Float.MIN_VALUE) {
            // Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / (60 - 0) =
            // 0.25. Equal start and end frames make the float division yield infinity or NaN
            // rather than throw.
            startProgressCache = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgressCache;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgressCache == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgressCache = 1f;
            } else {
                // Example: composition 0 to 60, startFrame 15 and endFrame 45 give 0.25 plus (45 -
                // 15) / 60 = 0.5, so 0.75.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / (composition.getEndFrame() - composition.getStartFrame());
                endProgressCache = startProgress + durationProgress;
            }
        }
        return endProgressCache;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + xInterpolator +
                '}';
    }
}
