/*
 * A simple dialog list item carrying optional title, summary and icon resources plus label and
 * description strings.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

public final class IconTextItem extends ItemBase {
    public final Integer titleRes;
    public final Integer summaryRes;
    public final Integer iconRes;
    public final String label;
    public String description;

    public IconTextItem() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so every field starts null.
        this(null, null, null, null, null, 31);
    }

    public IconTextItem(Integer titleRes, Integer summaryRes, Integer iconRes, String label, String description, int defaultsMask) {
        super(R.layout.item_simple_dialog, 0, 2, null);
        // Each set bit replaces its argument with null: title 1, summary 2, icon 4, label 8,
        // description 16.
        this.titleRes = (defaultsMask & 1) != 0 ? null : titleRes;
        this.summaryRes = (defaultsMask & 2) != 0 ? null : summaryRes;
        this.iconRes = (defaultsMask & 4) != 0 ? null : iconRes;
        this.label = (defaultsMask & 8) != 0 ? null : label;
        this.description = (defaultsMask & 16) != 0 ? null : description;
    }
}
