/*
 * Singleton Function1 that hands its float unchanged to ModelMappers.roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo3DecimalsFloat extends Lambda implements Function1 {
    public static final RoundTo3DecimalsFloat INSTANCE = new RoundTo3DecimalsFloat();

    public RoundTo3DecimalsFloat() { super(1); }

    public float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Any Number is accepted here; it is unboxed to float before rounding.
        return invoke(arg);
    }
}
