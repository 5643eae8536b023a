/*
 * A list item that stores two caller-owned observable booleans, checked and loading, by reference,
 * so the caller and the item see the same values.
 */
package app.ui.profile;

import androidx.databinding.ObservableBoolean;

import app.model.list.ItemBase;

public final class ToggleItem extends ItemBase {
    public final ObservableBoolean checked;
    public final ObservableBoolean loading;

    public ToggleItem(ObservableBoolean isChecked, ObservableBoolean isLoading) {
        super(2131558734, 0, 2, null);
        this.checked = isChecked;
        this.loading = isLoading;
    }
}
