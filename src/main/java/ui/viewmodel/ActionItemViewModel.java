/*
 * List item that pairs a click callback with a label id held in an ObservableInt, so bindings can
 * follow a later change to the label. The arguments passed to ItemBase are fixed in the
 * constructor.
 */
package ui.viewmodel;

import androidx.databinding.ObservableInt;
import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItemViewModel extends ItemBase {
    public final Function0<Unit> onClick;
    public final ObservableInt label;

    public ActionItemViewModel(int labelId, Function0<Unit> action) {
        super(2131558768, 0, 2, null);
        this.onClick = action;
        this.label = new ObservableInt(labelId);
    }
}
