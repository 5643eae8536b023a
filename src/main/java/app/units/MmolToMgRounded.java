/*
 * Singleton doing the same multiply-by-18 as MmolToMgConverter, but asking roundToDecimals for 0
 * decimals.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MmolToMgRounded extends Lambda implements Function1 {
    public static final MmolToMgRounded INSTANCE = new MmolToMgRounded();

    public MmolToMgRounded() { super(1); }

    public float invoke(float value) {
        // For example, 5.5 gives 99.0, which is then passed with 0.
        return ModelMappers.roundToDecimals(value * 18, 0);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
