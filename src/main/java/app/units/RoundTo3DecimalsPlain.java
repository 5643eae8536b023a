/*
 * Passes its float unchanged to roundToDecimals with 3. It returns a boxed Float and, unlike the
 * other 3-decimal rounders, has no shared INSTANCE.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RoundTo3DecimalsPlain extends Lambda implements Function1 {
    public RoundTo3DecimalsPlain() { super(1); }

    public Float invoke(float value) {
        return ModelMappers.roundToDecimals(value, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        // Any Number input is unboxed first.
        return invoke(arg);
    }
}
