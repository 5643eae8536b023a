/*
 * A list item that shows a single integer value in a simple image layout.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

public final class SingleValueItem extends ItemBase {
    public final int value;

    public SingleValueItem(int value) {
        super(R.layout.item_simple_image, 0, 2, null);
        this.value = value;
    }
}
