/*
 * A list item holding four observable strings for binding: label, value, unit and hint. Each
 * starts as "-", so an entry never set holds a dash rather than being empty.
 */
package app.ui.dashboard;

import app.model.list.ItemBase;

import de.renvivex.mvplib.util.ObservableString;

public final class StatsItem extends ItemBase {
    public final ObservableString label = new ObservableString("-");
    public final ObservableString value = new ObservableString("-");
    public final ObservableString unit = new ObservableString("-");
    public final ObservableString hint = new ObservableString("-");

    public StatsItem() {
        super(2131558556, 0, 2, null);
    }
}
