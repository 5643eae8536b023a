/*
 * Singleton Function1 that applies no shift or scale and just passes its float to roundToDecimals
 * with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo3DecimalsOffset extends Lambda implements Function1 {
    public static final RoundTo3DecimalsOffset INSTANCE = new RoundTo3DecimalsOffset();

    public RoundTo3DecimalsOffset() { super(1); }

    public float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Unboxes any Number to float before rounding.
        return invoke(arg);
    }
}
