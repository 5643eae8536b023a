/*
 * Multiplies litres by 33.814 and passes the product to roundToDecimals with 3. There is no shared
 * INSTANCE, so each user creates its own object.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LitreToFluidOunce extends Lambda implements Function1 {
    public LitreToFluidOunce() { super(1); }

    public Float invoke(float litres) {
        // For example, 2 litres gives 67.628 before rounding.
        return ModelMappers.roundToDecimals(litres * 33.814F, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
