/*
 * Singleton that passes its float unchanged to roundToDecimals with 3. Both glucose formatters use
 * it for the MMOL_L case.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo3Decimals extends Lambda implements Function1 {
    public static final RoundTo3Decimals INSTANCE = new RoundTo3Decimals();

    public RoundTo3Decimals() { super(1); }

    public float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Unboxes any Number before rounding, so integer inputs also work.
        return invoke(arg);
    }
}
