/*
 * A list item that holds one string, set at construction.
 */
package app.dashboard;

import app.model.list.ItemBase;

public final class TextItem extends ItemBase {

    public final String text;

    public TextItem(String text) {
        super(2131558616, 0, 2, null);
        this.text = text;
    }
}
