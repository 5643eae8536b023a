package app.model.list;

import com.obbetia.healthmanager.R;

public final class SingleValueItem extends ItemBase {
    public final int value;

    public SingleValueItem(int i) {
        // Mask 2 gives this item the default item id 35.
        super(R.layout.view_single_value_item, 0, 2, null);
        this.value = i;
    }
}
