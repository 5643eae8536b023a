/*
 * List row model for a range label, with a fixed label string id, an enabled flag that is always
 * false, and a helper that formats two numbers as a range.
 */
package app.model8;

import app.model.list.ItemBase;

import java.text.NumberFormat;

public final class RangeItem2 extends ItemBase {
    public final int labelResId;
    public final boolean enabled;

    public final String formatRange(float low, float high) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        // Raising the minimum above the maximum of 0 lifts the maximum to 1, so each number gets
        // exactly one fraction digit in the default locale's format. For example, 3.96 and 10 give
        // "4.0 - 10.0".
        format.setMinimumFractionDigits(1);
        String lowText = format.format(low);
        NumberFormat highFormat = NumberFormat.getInstance();
        highFormat.setMaximumFractionDigits(0);
        highFormat.setMinimumFractionDigits(1);
        String highText = highFormat.format(high);
        return lowText + " - " + highText;
    }

    public RangeItem2() {
        super(2131558788, 0, 2, null);
        this.labelResId = 2131822364;
        this.enabled = false;
    }

}
