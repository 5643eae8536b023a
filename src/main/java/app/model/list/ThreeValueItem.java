/*
 * A simple info dialog item holding up to three optional integer values; both constructors use the
 * same layout and the default item id.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

public final class ThreeValueItem extends ItemBase {
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final Integer tertiaryValue;

    public ThreeValueItem() {
        super(R.layout.item_simple_info_dialog, 0, 2, null);
        // All three values stay null, so the view must cope with missing values.
        this.primaryValue = null;
        this.secondaryValue = null;
        this.tertiaryValue = null;
    }

    public ThreeValueItem(Integer primaryValue, Integer secondaryValue, Integer tertiaryValue) {
        super(R.layout.item_simple_info_dialog, 0, 2, null);
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
    }
}
