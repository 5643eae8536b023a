/*
 * Connects a dropdown view to a DropDownSelection. Each pick updates the selection, and its
 * changeListener runs only when the picked value differs from the one already stored.
 */
package dropdown;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model8.TextDropdownItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownSelectionListener implements DropdownInputView.OnItemSelectedListener<Object> {

    public final DropDownSelection<Object> selection;

    public DropdownSelectionListener(DropDownSelection<Object> selection) {
        this.selection = selection;
    }

    @Override
    public final void onItemSelected(TextDropdownItem<Object> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // If the picked value equals the current one, nothing happens: selectedItem is not
        // replaced even for a different item object, and no listener runs.
        if (!Intrinsics.areEqual(this.selection.selectedValue, item.value)) {
            DropDownSelection<Object> selection = this.selection;
            selection.selectedItem = item;
            selection.selectedValue = item.value;
            Function0<Unit> action = selection.changeListener;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
