/*
 * Carries one sleep table row as a list item: four text cells and a header flag, stored unchanged,
 * with the layout supplied through the ItemBase constructor.
 */
package app.sleep2;

import app.model.list.ItemBase;

public final class SleepTableRowItem extends ItemBase {
    public final String ageRange;
    public final String minValue;
    public final String recommendedValue;
    public final String maxValue;
    public final boolean isHeader;

    public SleepTableRowItem(String age, String min, String rec, String max, boolean isHeader) {
        super(2131558763, 0, 2, null);
        this.ageRange = age;
        this.minValue = min;
        this.recommendedValue = rec;
        this.maxValue = max;
        this.isHeader = isHeader;
    }
}
