/*
 * Applies a supplied float converter, then turns the result into display text through
 * NumberFormatUtils.formatDecimal with arguments 1 and 1.
 */
package app.units;

import density.ModelMappers;

import app.goal3.NumberFormatUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LocalizedFloatFormatter extends Lambda implements Function1 {
    public final Function1<Float, Float> converter;

    public LocalizedFloatFormatter(Function1<? super Float, Float> converter) { super(1); this.converter = (Function1<Float, Float>) converter; }

    public String invoke(float value) {
        // The converter must return a Float. The generic cast is unchecked, so any other result
        // type fails here with ClassCastException.
        float converted = converter.invoke(value).floatValue();
        return NumberFormatUtils.formatDecimal(1, 1, ModelMappers.floatToDouble(converted), "format.format(number)");
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
