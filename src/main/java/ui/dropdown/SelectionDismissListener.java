package ui.dropdown;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import core.Unit;

import functions.Action;

import internal.Intrinsics;

import app.model8.TextDropdownItem;

/**
 * Runs the action on any selection and ignores which item was picked. DropdownInput passes its
 * onClick here.
 */
public final class SelectionDismissListener implements DropdownInputView.OnItemSelectedListener<Object> {
    public final Action<Unit> action;

    public SelectionDismissListener(final Action<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onItemSelected(final TextDropdownItem<Object> textDropdownItem) {
        Intrinsics.checkNotNullParameter(textDropdownItem, "item");
        this.action.invoke();
    }
}
