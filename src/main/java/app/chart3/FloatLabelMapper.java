/*
 * Turns a float step into a dropdown item whose value is its label and whose shown text adds a
 * space and unitName, the form that buildDropDown looks items up by.
 */
package app.chart3;

import app.model8.TextDropdownItem;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatLabelMapper extends Lambda<TextDropdownItem<String>> implements Function1<Float, TextDropdownItem<String>> {
    public final boolean displayDecimal;
    public final String unitName;

    public FloatLabelMapper(boolean displayDecimal, String unitName) {
        super(1);
        this.displayDecimal = displayDecimal;
        this.unitName = unitName;
    }

    public final TextDropdownItem<String> invoke(float value) {
        String label;
        // With decimals, %.1f rounds to one place in the default locale, so 2.46 gives 2.5;
        // without decimals, the cast truncates toward zero, so 2.7 gives 2 and -1.7 gives -1.
        if (this.displayDecimal) {
            Object[] formatArgs = {Float.valueOf(value)};
            label = String.format("%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(label, "format(this, *args)");
        } else {
            label = String.valueOf((int) value);
        }
        return new TextDropdownItem<>(label, label + " " + this.unitName);
    }

    @Override
    public TextDropdownItem<String> invoke(Float f) {
        return invoke(f.floatValue());
    }
}
