/*
 * Holds one day cell of a month grid: its number as text, whether the day is marked, whether it is
 * today, and the action run on tap.
 */
package calendar;

import kotlin.Unit;

import app.model.list.ItemBase;

import kotlin.jvm.functions.Function0;

public final class DayItem extends ItemBase {
    public final String text;
    public final boolean selected;
    public final boolean today;
    public final Function0<Unit> onClick;

    public DayItem(String text, boolean selected, boolean today, Function0<Unit> onClick) {
        super(2131558584, 0, 2, null);
        this.text = text;
        this.selected = selected;
        this.today = today;
        this.onClick = onClick;
    }
}
