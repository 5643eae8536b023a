/*
 * Finish callback for the chevron rotation animation: whatever final angle it is given, it sets
 * the shared rotation-finished state to true.
 */
package app.goal3;

import androidx.compose.runtime.MutableState;

/** Finish listener of the chevron rotation. */
public final class MarkRotationFinished extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<Boolean> rotationFinished;

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        rotationFinished.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public MarkRotationFinished(MutableState<Boolean> rotationFinished) {
        super(1);
        this.rotationFinished = rotationFinished;
    }
}
