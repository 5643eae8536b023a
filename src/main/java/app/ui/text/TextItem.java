/*
 * List item that holds one string and uses the text row layout.
 */
package app.ui.text;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.R;

public final class TextItem extends ItemBase {
    public final String text;

    public TextItem(String text) {
        super(R.layout.recycler_item_text, 0, 2, null);
        this.text = text;
    }
}
