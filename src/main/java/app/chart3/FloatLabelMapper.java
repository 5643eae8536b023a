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

    /**
     * The item value is the bare label, and the display text adds the unit. Without decimals the
     * cast truncates toward zero, so 2.9 gives "2" and -1.5 gives "-1". With decimals, "%.1f"
     * rounds using the default locale.
     */
    public final TextDropdownItem<String> invoke(float f) {
        String label;
        if (this.displayDecimal) {
            Object[] objArr = {Float.valueOf(f)};
            label = String.format("%.1f", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(label, "format(this, *args)");
        } else {
            label = String.valueOf((int) f);
        }
        return new TextDropdownItem<>(label, label + " " + this.unitName);
    }

    @Override
    public TextDropdownItem<String> invoke(Float f) {
        return invoke(f.floatValue());
    }
}
