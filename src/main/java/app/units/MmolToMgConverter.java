/*
 * Singleton that multiplies its input by 18 and passes the product to roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MmolToMgConverter extends Lambda implements Function1 {
    public static final MmolToMgConverter INSTANCE = new MmolToMgConverter();

    public MmolToMgConverter() { super(1); }

    public float invoke(float value) {
        // For example, 5.5 gives 99.0 before rounding; float math keeps fractional inputs.
        return ModelMappers.roundToDecimals(value * 18, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
