/*
 * Singleton that divides its input by 18 and passes the quotient to roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MgToMmolConverter extends Lambda implements Function1 {
    public static final MgToMmolConverter INSTANCE = new MgToMmolConverter();

    public MgToMmolConverter() { super(1); }

    public float invoke(float value) {
        // A float divided by an int is float division, so fractions survive; 90 gives 5.0.
        return ModelMappers.roundToDecimals(value / 18, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
