/*
 * List row holding two observable strings, primary and secondary, each seeded from the constructor
 * and open to later changes through their observable wrappers.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

public final class DualTextItem extends ItemBase {
     public final ObservableString primaryText;
     public final ObservableString secondaryText;

    public DualTextItem(String primary, String secondary) {
        super(R.layout.item_tooltip_header, 0, 2, null);
        this.primaryText = new ObservableString(primary);
        this.secondaryText = new ObservableString(secondary);
    }
}
