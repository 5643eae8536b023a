/*
 * Turns an item selection into a call of a no-argument action and discards which item was chosen.
 */
package ui.dropdown;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.model8.TextDropdownItem;

public final class SelectionDismissListener implements DropdownInputView.OnItemSelectedListener<Object> {
    public final Function0<Unit> action;

    public SelectionDismissListener(final Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onItemSelected(final TextDropdownItem<Object> textDropdownItem) {
        // The item is only null-checked; DropdownInput uses this listener so that any selection
        // behaves like a click.
        Intrinsics.checkNotNullParameter(textDropdownItem, "item");
        this.action.invoke();
    }
}
