/*
 * Recycler item pairing a DeviceInfoType, whose getTextResId gives a text resource, with the
 * value's text; the item id and layout are fixed.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class TypedValueItem extends MVPRecyclerItem {
    public final DeviceInfoType type;
    public final String text;

    public TypedValueItem(DeviceInfoType deviceInfoType, String text) {
        this.type = deviceInfoType;
        this.text = text;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558566;
    }
}
