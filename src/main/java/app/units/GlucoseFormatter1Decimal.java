/*
 * Formats a glucose value as text with one decimal. MMOL_L only passes the input through
 * RoundTo3Decimals, while MG_DL multiplies it by 18, so callers pass the value on the MMOL_L
 * scale.
 */
package app.units;

import java.util.Arrays;

import settings3.GlucoseFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

public final class GlucoseFormatter1Decimal extends Lambda implements Function1 {
    public final GlucoseFormat unit;

    public GlucoseFormatter1Decimal(GlucoseFormat unit) { super(1); this.unit = unit; }

    public String invoke(float glucoseValue) {
        Function1 converter;
        switch (unit) {
            case MMOL_L:
                converter = RoundTo3Decimals.INSTANCE;
                break;
            case MG_DL:
                converter = MmolToMgConverter.INSTANCE;
                break;
            default:
                // A null unit throws NullPointerException at the switch instead of reaching this
                // branch.
                throw new NoWhenBranchMatchedException();
        }
        Object converted = converter.invoke(glucoseValue);
        // Uses the default locale. For example, 7.0 gives "7.0" for MMOL_L and "126.0" for MG_DL.
        return String.format("%.1f", Arrays.copyOf(new Object[]{converted}, 1));
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
