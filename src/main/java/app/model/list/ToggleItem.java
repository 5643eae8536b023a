/*
 * A toggle row built on ListItemBase whose own checked flag starts false; each change of that flag
 * is forwarded to the given callback, with null mapped to false.
 */
package app.model.list;

import androidx.databinding.ObservableBoolean;

import extensions.ObservableExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class ToggleItem extends ListItemBase {
    public final ObservableBoolean checked = new ObservableBoolean(false);

    public ToggleItem(Integer iconRes, Function1 function1, ObservableBoolean observableBoolean, int defaultsMask) {
        // Mask 220 makes the base drop handler, title and description and use a zero counter. Bit
        // 8 of this constructor's mask substitutes a new true clickable flag, and bit 1 drops the
        // icon.
        super(ListItemBase.ListItemType.LIST_ITEM_TOGGLE, (defaultsMask & 1) != 0 ? null : iconRes, null, null, null, (defaultsMask & 8) != 0 ? new ObservableBoolean(true) : observableBoolean, null, 220);
        ObservableExtensionsKt.onValueChanged(this.checked, new BooleanCallback(function1));
    }
}
