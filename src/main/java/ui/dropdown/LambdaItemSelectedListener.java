/*
 * Adapts a one-argument function into an item-selected listener that receives the value carried by
 * the selected dropdown item.
 */
package ui.dropdown;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model8.TextDropdownItem;

public final class LambdaItemSelectedListener implements DropdownInputView.OnItemSelectedListener<Object> {
    public final Function1<Object, Unit> callback;

    public LambdaItemSelectedListener(final Function1<Object, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(final TextDropdownItem<Object> textDropdownItem) {
        // A null item throws before the callback runs; the value itself is passed on as is, null
        // included.
        Intrinsics.checkNotNullParameter(textDropdownItem, "item");
        this.callback.invoke(textDropdownItem.value);
    }
}
