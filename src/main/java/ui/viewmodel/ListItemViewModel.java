/*
 * List item holding a SelectableListViewModel in an ObservableField, so bindings see replacements,
 * plus a mutable CallbackCountDownTimer reference named config.
 */
package ui.viewmodel;

import androidx.databinding.ObservableField;
import app.model.list.ItemBase;
import mm.CallbackCountDownTimer;

public final class ListItemViewModel extends ItemBase {
    public final ObservableField<SelectableListViewModel> items = new ObservableField<>();
    public CallbackCountDownTimer config;

    public ListItemViewModel() {
        super(2131558770, 0, 2, null);
    }
}
