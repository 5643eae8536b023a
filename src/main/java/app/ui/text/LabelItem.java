package app.ui.text;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.R;

/**
 * List item that holds one text string for the synced-data row layout.
 */
public final class LabelItem extends ItemBase {
    public final String text;

    public LabelItem(String text) {
        super(R.layout.item_synced_data, 0, 2, null);
        this.text = text;
    }
}
