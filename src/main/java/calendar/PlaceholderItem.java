/*
 * Empty list cell padding a month grid before its first day.
 */
package calendar;

import app.model.list.ItemBase;

public final class PlaceholderItem extends ItemBase {
    public PlaceholderItem() {
        super(2131558585, 0, 2, null);
    }
}
