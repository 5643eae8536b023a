/*
 * A selector row with a text label and observable selected, enabled and group flags; enabled and
 * the group flag start true, while selected starts from the argument.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.functions.Function0;

public final class SelectableItem extends ItemBase {
    public final Function0<Unit> onClick;
    public final ObservableBoolean selected;
    public final ObservableBoolean enabled;
    public final ObservableString label;
    public final ObservableBoolean checkedByGroup;

    public SelectableItem(String label, boolean selected, Function0 action) {
        super(R.layout.layout_selector_item, 0, 2, null);
        // The action takes no arguments, so it must read any state it needs itself, as
        // AlarmWeekdayList's action does.
        this.onClick = action;
        this.selected = new ObservableBoolean(selected);
        this.enabled = new ObservableBoolean(true);
        this.label = new ObservableString(label);
        this.checkedByGroup = new ObservableBoolean(true);
    }
}
