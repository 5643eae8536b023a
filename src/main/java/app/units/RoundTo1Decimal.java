/*
 * Singleton Function1 that applies no conversion and only passes its float to
 * ModelMappers.roundToDecimals with 1.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo1Decimal extends Lambda implements Function1 {
    public static final RoundTo1Decimal INSTANCE = new RoundTo1Decimal();

    public RoundTo1Decimal() { super(1); }

    public float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 1);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Unboxes any Number, so integer inputs are accepted too.
        return invoke(arg);
    }
}
