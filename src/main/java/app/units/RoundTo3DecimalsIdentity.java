/*
 * Singleton Function1 whose only step is passing the input, unconverted, to
 * ModelMappers.roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo3DecimalsIdentity extends Lambda implements Function1 {
    public static final RoundTo3DecimalsIdentity INSTANCE = new RoundTo3DecimalsIdentity();

    public RoundTo3DecimalsIdentity() { super(1); }

    public float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Accepts any Number and unboxes it to float first.
        return invoke(arg);
    }
}
