/*
 * Singleton that divides its input by 0.45359236 and passes the quotient to roundToDecimals with
 * 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PoundsToKilograms extends Lambda implements Function1 {
    public static final PoundsToKilograms INSTANCE = new PoundsToKilograms();

    public PoundsToKilograms() { super(1); }

    public float invoke(float pounds) {
        // For example, 1 gives about 2.2046 before rounding.
        return ModelMappers.roundToDecimals(pounds / 0.45359236F, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
