/*
 * Runs a supplied converter, formats the result through NumberFormatUtils.formatDecimal, turns
 * commas into dots and parses the text back into a Float. The value therefore keeps only what that
 * formatting keeps.
 */
package app.units;

import density.ModelMappers;

import app.goal3.NumberFormatUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParsedLocalizedFloat extends Lambda implements Function1 {
    public final Function1<Float, Float> converter;

    public ParsedLocalizedFloat(Function1 converter) { super(1); this.converter = converter; }

    public Float invoke(float inputValue) {
        // The converter must return a Float, or the unchecked generic cast throws
        // ClassCastException.
        float convertedValue = converter.invoke(inputValue).floatValue();
        String formatted = NumberFormatUtils.formatDecimal(1, 0, ModelMappers.floatToDouble(convertedValue), "format.format(number)");
        // Float.parseFloat only accepts '.', so a comma form such as "12,5" must become "12.5"
        // first.
        String normalized = kotlin.text.StringsKt.replace(formatted, ",", ".", false);
        try {
            return Float.parseFloat(normalized);
        } catch (NumberFormatException e) {
            // Text that cannot be parsed yields 0 instead of an exception.
            return 0f;
        }
    }

    // Called form in TemperatureTachoItem.
    public Float convert(Object value) {
        // Unboxes any Number, so Integer and Double inputs work too.
        return invoke(((Number) value).floatValue());
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
