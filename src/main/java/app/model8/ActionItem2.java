/*
 * List row model holding a click action and an observable enabled flag, which starts true and can
 * be toggled after binding.
 */
package app.model8;

import androidx.databinding.ObservableBoolean;
import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItem2 extends ItemBase {
    public final Function0<Unit> action;
    public final ObservableBoolean enabled = new ObservableBoolean(true);

    public ActionItem2(Function0<Unit> action) {
        super(2131558593, 0, 2, null);
        this.action = action;
    }

}
