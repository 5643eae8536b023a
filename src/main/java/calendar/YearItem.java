/*
 * List item holding one label; the view model creates one per short weekday name.
 */
package calendar;

import app.model.list.ItemBase;

public final class YearItem extends ItemBase {
    public final String yearLabel;

    public YearItem(String yearLabel) {
        super(2131558587, 0, 2, null);
        this.yearLabel = yearLabel;
    }
}
