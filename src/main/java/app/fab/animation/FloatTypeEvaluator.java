/*
 * Interpolates between two Float values and snaps any result below 0.1 to 0.
 */
package app.fab.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatTypeEvaluator implements TypeEvaluator {
    public FloatEvaluator evaluator = new FloatEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float fEvaluate = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // From 0 to 1, fraction 0.05 gives 0.05, which becomes 0; negative results also become 0.
        return Float.valueOf(fEvaluate < 0.1f ? 0.0f : fEvaluate);
    }
}
